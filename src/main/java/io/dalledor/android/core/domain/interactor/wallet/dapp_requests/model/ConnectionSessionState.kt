/*
 * Holds whether a dApp session is connected, plus an optional redirect URI.
 */
package io.dalledor.android.core.domain.interactor.wallet.dapp_requests.model

data class ConnectionSessionState(
    val isConnected: Boolean,
    val redirectUri: String? = null
)
