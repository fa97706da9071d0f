/*
 * Encodes a wallet interpret request as a string-keyed map. Address, chain slug, domain and
 * currency title are always present. Chain id, plain message and typed data are added only when
 * they are non-null. The scope defaults to SIGNATURE.
 */
package io.dalledor.android.data.socket.legacy.interpret

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.data.api.socket.SocketPayload
import io.dalledor.data.settings.models.Currency
import java.util.UUID

/**
 * Payload for interpret socket requests; the scope selects transaction or signature interpretation.
 */
class InterpretMessagePayload(
    override val scope: InterpretScope = InterpretScope.SIGNATURE,
    override val requestId: String = UUID.randomUUID().toString(),
    val walletAddress: String,
    val chainIdHex: String?,
    val chainSlug: String,
    val domain: String,
    val currency: Currency = Currency.default,
    val message: String? = null,
    val typedData: Map<String, Any>? = null,
) : SocketPayload<InterpretScope> {
    override fun encodePayload(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            // The address is sent in lower case, so the same wallet is encoded identically
            // whatever casing the caller passes.
            put("address", AddressUtil.lowercaseAddress(walletAddress))
            put("chain", chainSlug)
            put("domain", domain)
            put("currency", currency.title)
            chainIdHex?.let { put("chain_id", it) }
            message?.let { put("message", it) }
            typedData?.let { put("typed_data", it) }
        }
    }
}
