/*
 * Holds a deprecated swap quote response read through Gson, with snake_case properties named like
 * their JSON keys. Its nested Transaction turns the quoted call into an encoded transaction string
 * via getEncodedTransaction.
 */
package io.dalledor.android.core.defi.models.net

import com.google.gson.annotations.SerializedName
import io.dalledor.android.core.defi.utils.getEncodedTransaction
import java.math.BigInteger

@Deprecated("Use @SwapInputEntity instead")
data class FullTransactionDataResponse(
    val transaction: Transaction,
    var output_amount: String,
    var guaranteed_output_amount: String,
    val token_spender: String,
    val distribution: HashMap<String, Exchanges>?,
    val contract_metadata: ContractMetadata,
    val enough_allowance: Boolean,
    val base_protocol_fee: Double?,
    val protocol_fee: Double?,
    val estimated_seconds: Long?,
    val protocol_fee_amount: String?,
    val protocol_fee_asset_id: String?,
) {
    /**
     * The call to send: calldata, sender, target contract, gas limit and value as a decimal
     * string.
     */
    data class Transaction(
        val data: String,
        val from: String,
        val to: String,
        val gas: Long,
        val value: String,
    ) {
        /**
         * The caller supplies nonce, gas price, chain id and fees, and the rest comes from this
         * quote. value goes through BigInteger(String), so a non-decimal string throws
         * NumberFormatException, and null fee arguments are passed on as null.
         */
        fun encodeTransaction(
            nonce: Long,
            gasPrice: Long,
            chainEvmId: Long,
            priorityFee: Long?,
            maxPriorityFee: Long?,
        ): String = getEncodedTransaction(
            chainId = chainEvmId,
            nonce = BigInteger.valueOf(nonce),
            gasLimit = BigInteger.valueOf(gas),
            gasPrice = BigInteger.valueOf(gasPrice),
            toAddress = to,
            value = BigInteger(value),
            data = data,
            priorityFee = priorityFee?.let { BigInteger.valueOf(priorityFee) },
            maxPriorityFee = maxPriorityFee?.let { BigInteger.valueOf(maxPriorityFee) },
        )
    }


    /**
     * Only this class renames a key, mapping JSON icon_url to iconUrl.
     */
    data class Exchanges(
        @SerializedName("icon_url") val iconUrl: String,
        val share: Double,
    )

    data class ContractMetadata(
        val id: String,
        val name: String,
        val icon_url: String,
        val explorer: ContractMetadataExplorer? = null,
    )

    data class ContractMetadataExplorer(
        val name: String?,
        val tx_url: String?,
    )
}
