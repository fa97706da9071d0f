/*
 * Maps HTTP status codes to throwable wallet errors that callers can match exhaustively.
 */
package io.dalledor.android.data.zpi.net.response.meta

sealed class WalletNetworkError : RuntimeException() {

    class WalletAlreadyReferred : WalletNetworkError()

    class InvalidRequest : WalletNetworkError()

    class BadResponse : WalletNetworkError()

    companion object {
        /**
         * Codes other than 400 and 409, including null, become BadResponse.
         */
        fun fromStatusCode(code: Int?): WalletNetworkError = when (code) {
            400 -> InvalidRequest()
            409 -> WalletAlreadyReferred()
            else -> BadResponse()
        }
    }
}
