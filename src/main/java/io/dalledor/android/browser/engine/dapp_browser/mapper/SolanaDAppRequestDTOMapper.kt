/*
 * Maps a JSON request from a Solana dapp into a SolanaDAppRequestDTO, choosing the variant from
 * the method field through the private MethodType lookup. The caller supplies methodId, and every
 * error thrown here is a SolanaWalletProviderError carrying it.
 */
package io.dalledor.android.browser.engine.dapp_browser.mapper

import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.SolanaDAppRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.models.solana.SolanaWalletProviderError
import io.dalledor.android.core.transactions.SolanaTransaction

import org.json.JSONObject

object SolanaDAppRequestDTOMapper {
    private const val METHOD = "method"
    private const val DATA = "data"
    private const val MESSAGE = "message"
    private const val TRANSACTION = "transaction"
    private const val ADDRESS = "address"

    private enum class MethodType(val value: String) {
        CONNECT("connect"),
        DISCONNECT("disconnect"),
        SIGN_MESSAGE("signMessage"),
        SIGN_TRANSACTION("signTransaction"),
        SIGN_AND_SEND_TRANSACTION("signAndSendTransaction"),
        UNKNOWN("unknown");

        companion object {
            /**
             * Any value not listed falls back to UNKNOWN, which map turns into UnsupportedMethod.
             */
            fun from(value: String): MethodType = entries.firstOrNull { it.value == value } ?: UNKNOWN
        }
    }

    /**
     * Throws JSONException when json is not an object or has no method string.
     */
    fun map(json: String, methodId: Long): SolanaDAppRequestDTO {
        val jsonObject = JSONObject(json)
        val method = jsonObject.getString(METHOD)
        val methodType = MethodType.from(method)

        return when (methodType) {
            MethodType.CONNECT -> SolanaDAppRequestDTO.Connect(methodId = methodId)
            MethodType.DISCONNECT -> SolanaDAppRequestDTO.Disconnect(methodId = methodId)
            MethodType.SIGN_MESSAGE -> {
                // InvalidParams is thrown only when data is absent; a data object without message
                // yields an empty message.
                val message = jsonObject.optJSONObject(DATA)?.optString(MESSAGE) ?: throw SolanaWalletProviderError.InvalidParams(methodId = methodId)
                SolanaDAppRequestDTO.SignMessage(methodId = methodId, message = message)
            }
            // Both methods share one DTO, and send is true only for signAndSendTransaction.
            MethodType.SIGN_TRANSACTION, MethodType.SIGN_AND_SEND_TRANSACTION -> {
                val transaction = extractTransaction(jsonObject.optJSONObject(DATA)) ?: throw SolanaWalletProviderError.InvalidParams(methodId = methodId)
                SolanaDAppRequestDTO.SignTransaction(
                    methodId = methodId,
                    transaction = transaction,
                    send = methodType == MethodType.SIGN_AND_SEND_TRANSACTION
                )
            }
            MethodType.UNKNOWN -> throw SolanaWalletProviderError.UnsupportedMethod(methodId = methodId)
        }
    }

    /**
     * Returns a transaction only when both transaction and address are non-blank strings in data.
     * A null data object or a missing value gives null, which map reports as InvalidParams.
     */
    private fun extractTransaction(jsonObject: JSONObject?): SolanaTransaction? {
        val transaction = jsonObject?.optString(TRANSACTION)
        val address = jsonObject?.optString(ADDRESS)

        return if (!transaction.isNullOrBlank() && !address.isNullOrBlank())
            SolanaTransaction(address, transaction, null, null, null, null)
        else null
    }
}
