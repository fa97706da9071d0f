/*
 * Describes a socket request that asks for one transaction to be interpreted for a wallet on a
 * chain and domain, priced in a currency. The caller passes either an EVM Transaction or a Solana
 * transaction string. encodePayload turns the fields into a string-keyed map for sending. scope
 * and requestId come from defaults unless given, and the nested Transaction carries Gson names for
 * its keys.
 */
package io.dalledor.android.data.socket.legacy.interpret

import com.google.gson.annotations.SerializedName
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.data.api.socket.SocketPayload
import io.dalledor.data.settings.models.Currency
import java.util.UUID

class InterpretTransactionPayload(
    override val scope: InterpretScope = InterpretScope.TRANSACTION,
    override val requestId: String = UUID.randomUUID().toString(),
    val walletAddress: String,
    val chainSlug: String,
    val domain: String,
    val currency: Currency = Currency.default,
    val transaction: Transaction?,
    val solanaTransaction: String?,
) : SocketPayload<InterpretScope> {

    // An EVM transaction takes precedence; the Solana one is sent only when there is none.
    override fun encodePayload(): Map<String, Any> =
        buildMap {
            put("address", AddressUtil.lowercaseAddress(walletAddress))
            put("chain", chainSlug)
            put("domain", domain)
            put("currency", currency.title)
            // When both transactions are null, neither key is added and the map holds only
            // address, chain, domain and currency.
            if (transaction != null) {
                put("transaction", transaction)
            } else if (solanaTransaction != null) {
                put("solanaTransaction", solanaTransaction)
            }
        }

    /**
     * The Transaction object goes into the map as is; Gson writes maxFeePerGas as "maxFee" and
     * maxPriorityFeePerGas as "maxPriorityFee".
     */
    data class Transaction(
        @SerializedName("from")
        val from: String,
        @SerializedName("to")
        val to: String?,
        @SerializedName("nonce")
        val nonce: String?,
        @SerializedName("gasPrice")
        val gasPrice: String?,
        @SerializedName("maxFee")
        val maxFeePerGas: String?,
        @SerializedName("maxPriorityFee")
        val maxPriorityFeePerGas: String?,
        @SerializedName("gas")
        val gas: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("data")
        val data: String?,
        @SerializedName("chainId")
        val chainId: String?
    )
}
