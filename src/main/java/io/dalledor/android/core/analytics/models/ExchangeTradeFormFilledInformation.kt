/*
 * Builds and flattens the analytics properties for a filled-in exchange trade form. One of two
 * companion builders fills the data class from the user's transaction changes, fees and chain
 * information: one for swap, buy and sell, and one for bridge. toHashMap then turns the object
 * into the key/value map sent with the event. userId and screenName are mutable, so callers can
 * set them on a built instance before calling toHashMap. The optional nullable fields only become
 * map keys when they hold a value.
 */
package io.dalledor.android.core.analytics.models

import io.dalledor.android.core.data.model.entity.ExchangeRate
import io.dalledor.android.core.data.model.entity.TransactionChangeLegacy
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.model.ui.exchange.ExchangeType
import io.dalledor.android.core.data.realm.model.TransactionDirection
import io.dalledor.android.domain.chains.model.ChainInfo
import org.web3j.utils.Convert
import java.math.BigDecimal

/**
 * Each asset list holds one entry per transaction change of that direction. Both builders put
 * exactly one entry in each list, and toHashMap reports a single entry as a plain value rather
 * than a list. gasPriceWei and gasPrice receive the same value from both builders, and only
 * gasPriceWei is read by toHashMap. userId defaults to an empty string and neither builder sets
 * it.
 */
data class ExchangeTradeFormFilledInformation(
    val walletAddress: String,
    val clientScope: String,
    val actionType: String,
    var userId: String = "",
    var screenName: String = "",
    val walletProvider: String,
    val chainSlug: String,
    val usdAmountSend: Double,
    val usdAmountReceived: Double,
    val assetAmountSent: List<Double>,
    val assetAddressSent: List<String>,
    val assetCodeSent: List<String>,
    val assetNameSent: List<String>,
    val assetAmountReceived: List<Double>,
    val assetAddressReceived: List<String>,
    val assetCodeReceived: List<String>,
    val assetNameReceived: List<String>,
    val networkFeeUsd: Double,
    val gasPriceWei: Long,
    val gasPrice: Long,
    val gas: Long,
    val contractType: String,
    val outputChainSlug: String? = null,
    val dalledorFeePercentage: Double,
    val dalledorFeeUsdAmount: Double?,
    val guaranteedOutputAmount: Double,
    val slippage: Double,
    val enoughBalance: Boolean,
    val enoughAllowance: Boolean,
    val outputAmountColor: String,
    val warningWasShown: Boolean,
    val bridgeFeeUsdAmount: Double? = null,
    val marketCapAssetReceived: Double? = null,
    val marketCapAssetSent: Double? = null,
    val fdvAssetReceived: Double? = null,
    val fdvAssetSent: Double? = null,
) {
    /**
     * Both factories follow the same steps. They pick the first SENT and the first RECEIVED
     * change, convert fiat amounts through ExchangeRate.toUsd, and wrap each change in a
     * one-element list for the asset fields.
     */
    companion object {
        /**
         * Used for same-chain trades. clientScope follows exchangeMode, actionType is Trade,
         * screenName is "Swap", and outputChainSlug is left null, so "output_chain" is never
         * reported for these events.
         */
        fun buildForPaymentReviewData(
            gasPrice: Long,
            gas: Long?,
            chainInfo: ChainInfo,
            networkFeeCurrency: Double,
            dalledorFeeFiat: Double,
            transactionChanges: List<TransactionChangeLegacy>,
            address: String,
            provider: String,
            exchangeMode: ExchangeMode,
            dalledorFeePercentage: Double,
            slippage: Double,
            warningWasShown: Boolean,
            isRisky: Boolean,
            marketCapAssetReceived: Double? = null,
            marketCapAssetSent: Double? = null,
            fdvAssetReceived: Double? = null,
            fdvAssetSent: Double? = null,
            contractName: String,
            outputAmount: Double,
            enoughBalance: Boolean,
            enoughAllowance: Boolean
        ): ExchangeTradeFormFilledInformation {

            // The !! makes the builder throw if the list has no RECEIVED or no SENT change.
            // Callers must pass changes in both directions, and any further changes of the same
            // direction are ignored.
            val received = transactionChanges.find { it.direction == TransactionDirection.RECEIVED }!!
            val sent = transactionChanges.find { it.direction == TransactionDirection.SENT }!!

            // A missing fiat value is reported as the conversion of 0.0 instead of failing.
            val receivedUsd = ExchangeRate.toUsd(received.valueFiat ?: 0.0)
            val sentUsd = ExchangeRate.toUsd(sent.valueFiat ?: 0.0)
            // Without a gas estimate the network fee is reported as 0.0, whatever
            // networkFeeCurrency holds. The gas field later becomes 0 in the same case.
            val networkFeeUsdValue = if (gas == null) {
                0.0
            } else {
                ExchangeRate.toUsd(networkFeeCurrency)
            }
            val dalledorFeeFiatValue = ExchangeRate.toUsd(dalledorFeeFiat)

            // Only Buy and Sell get their own context. Every other mode, including any added
            // later, is reported as Swap.
            val context = when (exchangeMode) {
                ExchangeMode.Buy -> DappAnalyticsInformation.EventContext.Buy
                ExchangeMode.Sell -> DappAnalyticsInformation.EventContext.Sell
                else -> DappAnalyticsInformation.EventContext.Swap
            }
            // Single-element lists keep the asset fields list-shaped while making toHashMap emit
            // scalar values.
            val listSentTx = listOf(sent)
            val listReceivedTx = listOf(received)
            // Asset addresses are looked up for the input chain slug. When the slug is null or no
            // address results, the asset code is used in its place. The percentage fee is always
            // converted here, so "dalledor_fee_usd_amount" is always present for this builder.
            return ExchangeTradeFormFilledInformation(
                walletAddress = address,
                clientScope = context.value,
                screenName = "Swap",
                actionType = ExchangeType.Trade.toString(),
                walletProvider = provider,
                chainSlug = chainInfo.chainSlug ?: "",
                usdAmountSend = sentUsd,
                usdAmountReceived = receivedUsd,
                assetAmountSent = listSentTx.map { it.normalizedValue.toDouble() },
                assetAddressSent = listSentTx.map { chainInfo.chainSlug?.let { slug -> it.asset.addressFor(slug) } ?: it.asset.assetCode },
                assetCodeSent = listSentTx.map { it.asset.assetCode },
                assetNameSent = listSentTx.map { it.asset.name },
                assetCodeReceived = listReceivedTx.map { it.asset.assetCode },
                assetAmountReceived = listReceivedTx.map { it.normalizedValue.toDouble() },
                assetAddressReceived = listReceivedTx.map { chainInfo.chainSlug?.let { slug -> it.asset.addressFor(slug) } ?: it.asset.assetCode },
                assetNameReceived = listReceivedTx.map { it.asset.name },
                networkFeeUsd = networkFeeUsdValue,
                gasPriceWei = gasPrice,
                gasPrice = gasPrice,
                gas = gas ?: 0,
                contractType = contractName,
                outputChainSlug = null,
                dalledorFeePercentage = dalledorFeePercentage,
                dalledorFeeUsdAmount = dalledorFeeFiatValue,
                slippage = slippage,
                guaranteedOutputAmount = outputAmount,
                enoughBalance = enoughBalance,
                enoughAllowance = enoughAllowance,
                outputAmountColor = if (isRisky) "red" else "grey",
                warningWasShown = warningWasShown,
                marketCapAssetReceived = marketCapAssetReceived,
                marketCapAssetSent = marketCapAssetSent,
                fdvAssetReceived = fdvAssetReceived,
                fdvAssetSent = fdvAssetSent
            )
        }

        /**
         * Bridge variant. clientScope is Bridge, actionType is Send, screenName is "Bridge", and
         * outputChain is stored as outputChainSlug. bridgeFeeUsdAmount is stored as given, with no
         * toUsd call, and is reported only when non-null.
         */
        fun buildForBridgePaymentReviewData(
            gasPrice: Long,
            gas: Long?,
            chainInfo: ChainInfo,
            outputChain: String,
            networkFeeCurrency: Double,
            transactionChanges: List<TransactionChangeLegacy>,
            address: String,
            provider: String,
            dalledorFeePercentage: Double,
            dalledorFeeFiat: Double?,
            bridgeFeeUsdAmount: Double?,
            slippage: Double,
            warningWasShown: Boolean,
            isRisky: Boolean,
            marketCapAssetReceived: Double? = null,
            marketCapAssetSent: Double? = null,
            fdvAssetReceived: Double? = null,
            fdvAssetSent: Double? = null,
            contractName: String,
            outputAmount: Double,
            enoughAllowance: Boolean,
            enoughBalance: Boolean
        ): ExchangeTradeFormFilledInformation {
            // As in the swap builder, this throws unless both a RECEIVED and a SENT change are
            // present.
            val received = transactionChanges.find { it.direction == TransactionDirection.RECEIVED }!!
            val sent = transactionChanges.find { it.direction == TransactionDirection.SENT }!!

            val receivedUsd = ExchangeRate.toUsd(received.valueFiat ?: 0.0)
            val sentUsd = ExchangeRate.toUsd(sent.valueFiat ?: 0.0)

            // A null gas estimate yields a 0.0 network fee and a reported gas of 0.
            val networkFeeUsdValue = if (gas == null) {
                0.0
            } else {
                ExchangeRate.toUsd(networkFeeCurrency)
            }
            // A null fee stays null here, which makes toHashMap leave out "dalledor_fee_usd_amount"
            // entirely instead of sending zero.
            val dalledorFeeFiatValue = dalledorFeeFiat?.let {
                ExchangeRate.toUsd(it)
            }

            // Each direction contributes one change, so every asset list has size 1.
            val listSentTx = listOf(sent)
            val listReceivedTx = listOf(received)

            // The sent asset's address is resolved on the input chain, and the received asset's
            // address on outputChain, because the received asset lands on the other chain. Both
            // fall back to the asset code when no address results.
            return ExchangeTradeFormFilledInformation(
                walletAddress = address,
                clientScope = DappAnalyticsInformation.EventContext.Bridge.value,
                screenName = "Bridge",
                actionType = ExchangeType.Send.toString(),
                walletProvider = provider,
                chainSlug = chainInfo.chainSlug ?: "",
                usdAmountSend = sentUsd,
                usdAmountReceived = receivedUsd,
                assetAmountSent = listSentTx.map { it.normalizedValue.toDouble() },
                assetAddressSent = listSentTx.map { chainInfo.chainSlug?.let { slug -> it.asset.addressFor(slug) } ?: it.asset.assetCode },
                assetNameSent = listSentTx.map { it.asset.name },
                assetAmountReceived = listReceivedTx.map { it.normalizedValue.toDouble() },
                assetAddressReceived = listReceivedTx.map { it.asset.addressFor(outputChain) ?: it.asset.assetCode },
                assetCodeSent = listSentTx.map { it.asset.assetCode },
                assetCodeReceived = listReceivedTx.map { it.asset.assetCode },
                assetNameReceived = listReceivedTx.map { it.asset.name },
                networkFeeUsd = networkFeeUsdValue,
                gasPriceWei = gasPrice,
                gasPrice = gasPrice,
                gas = gas ?: 0,
                contractType = contractName,
                outputChainSlug = outputChain,
                dalledorFeePercentage = dalledorFeePercentage,
                dalledorFeeUsdAmount = dalledorFeeFiatValue,
                bridgeFeeUsdAmount = bridgeFeeUsdAmount,
                slippage = slippage,
                guaranteedOutputAmount = outputAmount,
                enoughBalance = enoughBalance,
                enoughAllowance = enoughAllowance,
                outputAmountColor = if (isRisky) "red" else "grey",
                warningWasShown = warningWasShown,
                marketCapAssetReceived = marketCapAssetReceived,
                marketCapAssetSent = marketCapAssetSent,
                fdvAssetReceived = fdvAssetReceived,
                fdvAssetSent = fdvAssetSent
            )
        }
    }

    /**
     * Returns a fresh map on each call, so callers can add or change keys without touching the
     * object. Fields that are always non-null go in up front, while list fields and nullable
     * fields are added afterwards by the rules below.
     */
    fun toHashMap(): HashMap<String, Any> {
        // gas_price is converted from wei to gwei and then truncated by toLong. For example,
        // 1_500_000_000 wei becomes 1.5 gwei and is reported as 1, and anything below
        // 1_000_000_000 wei is reported as 0. The map's value type is Any, which is non-null, so
        // nullable fields cannot be placed here directly.
        val analyticsProperty = hashMapOf<String, Any>(
            "wallet_address" to walletAddress,
            "client_scope" to clientScope,
            "action_type" to actionType,
            "usd_amount_sent" to usdAmountSend,
            "usd_amount_received" to usdAmountReceived,
            "network_fee" to networkFeeUsd,
            "gas_price" to Convert.fromWei(BigDecimal.valueOf(gasPriceWei), Convert.Unit.GWEI).toLong(),
            "gas" to gas,
            "contract_type" to contractType,
            "input_chain" to chainSlug,
            "dalledor_fee_percentage" to dalledorFeePercentage,
            "guaranteed_output_amount" to guaranteedOutputAmount,
            "slippage" to slippage,
            "enough_balance" to enoughBalance,
            "enough_allowance" to enoughAllowance,
            "user_id" to userId,
            "screen_name" to screenName,
            "action_type" to actionType,
            "wallet_provider" to walletProvider,
            "output_amount_color" to outputAmountColor,
            "warning_was_shown" to warningWasShown
        )

        // A one-element list is reported as its single value. Any other size, including an empty
        // list, is reported as the whole list. The asset code fields are written under the
        // "asset_id_*" keys.
        if (assetAmountSent.size == 1) analyticsProperty["asset_amount_sent"] = assetAmountSent.first() else analyticsProperty["asset_amount_sent"] = assetAmountSent
        if (assetAmountReceived.size == 1) analyticsProperty["asset_amount_received"] = assetAmountReceived.first() else analyticsProperty["asset_amount_received"] = assetAmountReceived
        if (assetNameSent.size == 1) analyticsProperty["asset_name_sent"] = assetNameSent.first() else analyticsProperty["asset_name_sent"] = assetNameSent
        if (assetNameReceived.size == 1) analyticsProperty["asset_name_received"] = assetNameReceived.first() else analyticsProperty["asset_name_received"] = assetNameReceived
        if (assetAddressSent.size == 1) analyticsProperty["asset_address_sent"] = assetAddressSent.first() else analyticsProperty["asset_address_sent"] = assetAddressSent
        if (assetAddressReceived.size == 1) analyticsProperty["asset_address_received"] = assetAddressReceived.first() else analyticsProperty["asset_address_received"] = assetAddressReceived
        if (assetCodeSent.size == 1) analyticsProperty["asset_id_sent"] = assetCodeSent.first() else analyticsProperty["asset_id_sent"] = assetCodeSent
        if (assetCodeReceived.size == 1) analyticsProperty["asset_id_received"] = assetCodeReceived.first() else analyticsProperty["asset_id_received"] = assetCodeReceived

        // The null checks here and below keep absent values out of the map entirely, since an Any
        // value cannot be null. With the swap builder this key is always set; with the bridge
        // builder it depends on whether a fee was passed.
        dalledorFeeUsdAmount?.let {
            analyticsProperty["dalledor_fee_usd_amount"] = dalledorFeeUsdAmount
        }
        bridgeFeeUsdAmount?.let {
            analyticsProperty["bridge_fee_usd_amount"] = bridgeFeeUsdAmount
        }

        // Only the bridge builder sets an output chain, so only bridge events carry
        // "output_chain".
        outputChainSlug?.let {
            analyticsProperty["output_chain"] = outputChainSlug
        }

        // Market cap and fully diluted values default to null in both builders and are reported
        // only when the caller supplies them.
        marketCapAssetReceived?.let {
            analyticsProperty["market_cap_asset_received"] = marketCapAssetReceived
        }
        marketCapAssetSent?.let {
            analyticsProperty["market_cap_asset_sent"] = marketCapAssetSent
        }
        fdvAssetReceived?.let {
            analyticsProperty["fdv_asset_received"] = fdvAssetReceived
        }
        fdvAssetSent?.let {
            analyticsProperty["fdv_asset_sent"] = fdvAssetSent
        }
        // The returned map always holds the fixed keys and all eight asset keys. It holds the
        // nullable-field keys only for values that were present.
        return analyticsProperty
    }
}
