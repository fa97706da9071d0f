/*
 * Holds the details of one transaction for analytics, and toHashMap flattens them into a
 * String-keyed event parameter map. Required fields always become keys. Nullable fields become
 * keys only when set.
 */
package io.dalledor.android.core.analytics.models

import java.math.BigDecimal
import org.web3j.utils.Convert

data class AnalyticsTransactionInfo(
    val chainSlug: String,
    val usdAmountSend: Double,
    val usdAmountReceived: Double,
    val assetAmountSent: List<Double>,
    val assetAddressSent: List<String>,
    val assetNameSent: List<String>,
    val assetAmountReceived: List<Double>,
    val assetAddressReceived: List<String>,
    val assetNameReceived: List<String>,
    val networkFeeUsd: Double,
    val gasPriceWei: Long,
    val gas: Long,
    val protocols: List<String>,
    val contractType: String,
    val outputChainSlug: String? = null,
    val dalledorFeePercentage: Double,
    val dalledorFeeUsdAmount: Double?,
    val guaranteedOutputAmount: Double,
    val evmId: Long?,
) {
    /**
     * The gas price is converted from wei to gwei and truncated toward zero by toLong, so
     * 1_500_000_000 wei gives 1.5 gwei and is reported as 1. The "network_fee" key carries the USD
     * fee.
     */
    fun toHashMap(): HashMap<String, Any> {
        val params = hashMapOf(
            "usd_amount_sent" to usdAmountSend,
            "usd_amount_received" to usdAmountReceived,
            "asset_amount_sent" to assetAmountSent,
            "asset_name_sent" to assetNameSent,
            "asset_address_sent" to assetAddressSent,
            "asset_amount_received" to assetAmountReceived,
            "asset_name_received" to assetNameReceived,
            "asset_address_received" to assetAddressReceived,
            "network_fee" to networkFeeUsd,
            "gas_price" to Convert.fromWei(BigDecimal.valueOf(gasPriceWei), Convert.Unit.GWEI).toLong(),
            "gas" to gas,
            "protocols" to protocols,
            "contract_type" to contractType,
            "chain" to chainSlug,
            "dalledor_fee_percentage" to dalledorFeePercentage,
            "guaranteed_output_amount" to guaranteedOutputAmount,
        )
        // Nullable fields are added only when present because the map's values are non-null Any,
        // so absent data omits the key rather than storing null.
        dalledorFeeUsdAmount?.let {
            params["dalledor_fee_usd_amount"] = it
        }
        evmId?.let {
            params["evm_id"] = it
        }
        // outputChainSlug defaults to null, so the "output_chain" key appears only when a caller
        // supplies a target chain.
        outputChainSlug?.let {
            params["output_chain"] = it
        }

        return params
    }
}
