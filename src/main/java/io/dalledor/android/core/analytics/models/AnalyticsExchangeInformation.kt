/*
 * Builds exchange-related analytics events and flattens them into a String-keyed map for
 * reporting. Each companion factory takes raw transaction data (gas, fees, transaction changes,
 * wallet identity), picks an event context and a default action type, and hands the figures to
 * mapToAnalyticsTransactionInfo to build the nested AnalyticsTransactionInfo. toHashMap then
 * merges the top-level fields with that nested info's own map. The var fields (userId, screenName,
 * hash, transactionSuccess, transactionErrorMessage) can be assigned after construction, and only
 * their values at the time toHashMap runs are emitted.
 */
package io.dalledor.android.core.analytics.models

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.entity.ExchangeRate
import io.dalledor.android.core.data.model.entity.TransactionChangeLegacy
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.model.ui.exchange.ExchangeType
import io.dalledor.android.core.data.realm.model.TransactionDirection
import io.dalledor.android.domain.chains.model.ChainInfo

/**
 * Holds one event's fields; the nullable ones default to null and drop out of the map when unset,
 * while userId and hash default to empty strings and are always emitted.
 */
data class AnalyticsExchangeInformation(
    var userId: String = "",
    var screenName: String = "",
    val walletAddress: String,
    val walletProvider: String,
    val context: DappAnalyticsInformation.EventContext,
    var hash: String = "",
    val chainSlug: String,
    val outputChain: String? = null, // For cross chain swaps
    val actionType: String,
    val analyticsTransactionInfo: AnalyticsTransactionInfo,
    val outputAmountColor: String? = null,
    val warningWasShown: Boolean? = null,
    var transactionSuccess: Boolean? = null,
    var transactionErrorMessage: String? = null,
    val type: String? = null
) {

    /**
     * Builds the base map first and appends the nested transaction info last.
     */
    fun toHashMap(): HashMap<String, Any> {
        val transactionInfoHashMap = analyticsTransactionInfo.toHashMap()

        val mutableHashMap = hashMapOf<String, Any>(
            "user_id" to userId,
            "screen_name" to screenName,
            "client_scope" to context.value,
            "action_type" to actionType,
            "wallet_address" to with(AddressUtil) { walletAddress.lowercaseAddress() },
            "wallet_provider" to walletProvider,
            "hash" to hash,
            "chain" to chainSlug
        ).apply {
            // Each optional field is put only when non-null, so the key is absent rather than
            // mapped to null, which the non-null Any value type would not accept anyway.
            outputAmountColor?.let { put("output_amount_color", it) }
            warningWasShown?.let { put("warning_was_shown", it) }
            transactionSuccess?.let { put("transaction_success", it) }
            transactionErrorMessage?.let { put("transaction_error_message", it) }
            type?.let { put("type", it) }
        }

        // putAll runs after the base keys, so a key present in both maps ends up with the
        // transaction-info value.
        mutableHashMap.putAll(transactionInfoHashMap)
        return mutableHashMap
    }

    /**
     * The factories below all set screenName to "Sending transaction" and leave userId, hash,
     * transactionSuccess and transactionErrorMessage at their defaults for the caller to fill.
     */
    companion object BUILDER {
        /**
         * A caller action type equal to this, ignoring case, is treated as absent and replaced by
         * the factory's own ExchangeType default.
         */
        private const val EXECUTE = "Execute"

        /**
         * Reports every given change as sent, with the USD total taken from the summed valueFiat
         * (null counts as 0.0); the chain is fixed to ethereum, the received side is empty and the
         * action type is an empty string.
         */
        @Deprecated("Unused for now")
        fun build(
            gasPrice: Long,
            gas: Long?,
            networkFeeCurrency: Double,
            address: String,
            provider: String,
            transactionChanges: List<TransactionChangeLegacy>
        ) = AnalyticsExchangeInformation(
            screenName = "Sending transaction",
            walletAddress = address,
            walletProvider = provider,
            context = DappAnalyticsInformation.EventContext.Buy,
            chainSlug = "ethereum",
            analyticsTransactionInfo = mapToAnalyticsTransactionInfo(
                chainInfo = ChainInfo.eth,
                usdAmountSent = ExchangeRate.toUsd(transactionChanges.sumOf { it.valueFiat ?: 0.0 }),
                usdAmountReceived = 0.0,
                transactionChangeSent = transactionChanges,
                networkFeeUsd = ExchangeRate.toUsd(networkFeeCurrency),
                gasPrice = gasPrice,
                gas = gas,
                transactionChangeReceived = emptyList(),
                outputChain = null,
                dalledorFeePercentage = 0.0,
                dalledorFeeFiat = 0.0,
                protocols = emptyList(),
                contractType = "",
                guaranteedOutputAmount = 0.0
            ),
            actionType = ""
        )

        /**
         * Uses the DalledorDNA context on ethereum; only the fee, gas and action type vary between
         * calls.
         */
        fun buildForMintContext(
            gasPrice: Long,
            gas: Long?,
            networkFeeCurrency: Double,
            address: String,
            provider: String,
            actionType: String?
        ): AnalyticsExchangeInformation {
            // Both lists are empty, so the USD sums below are over nothing and every asset list in
            // the resulting info is empty.
            val transactionChangeSent = listOf<TransactionChangeLegacy>()
            val transactionChangeReceived = listOf<TransactionChangeLegacy>()
            return AnalyticsExchangeInformation(
                screenName = "Sending transaction",
                walletAddress = address,
                walletProvider = provider,
                context = DappAnalyticsInformation.EventContext.DalledorDNA,
                chainSlug = "ethereum",
                analyticsTransactionInfo = mapToAnalyticsTransactionInfo(
                    chainInfo = ChainInfo.eth,
                    usdAmountSent = ExchangeRate.toUsd(transactionChangeReceived.sumOf { it.valueFiat ?: 0.0 }),
                    usdAmountReceived = ExchangeRate.toUsd(transactionChangeSent.sumOf { it.valueFiat ?: 0.0 }),
                    transactionChangeSent = transactionChangeReceived,
                    transactionChangeReceived = transactionChangeSent,
                    networkFeeUsd = ExchangeRate.toUsd(networkFeeCurrency),
                    gasPrice = gasPrice,
                    gas = gas,
                    outputChain = null,
                    dalledorFeePercentage = 0.0,
                    dalledorFeeFiat = 0.0,
                    protocols = emptyList(),
                    contractType = "",
                    guaranteedOutputAmount = 0.0
                ),
                actionType = actionType?.takeUnless {
                    // For example "execute" or null becomes ExchangeType.Mint.toString(), while
                    // "Claim" is kept as given.
                    it.equals(
                        EXECUTE,
                        ignoreCase = true
                    )
                } ?: ExchangeType.Mint.toString()
            )
        }

        /**
         * Send-context event whose chain slug falls back to "unknown" when chainInfo has none.
         */
        fun buildForPaymentTransferData(
            gasPrice: Long,
            gas: Long?,
            networkFeeCurrency: Double,
            chainInfo: ChainInfo,
            transactionChanges: List<TransactionChangeLegacy>,
            address: String,
            provider: String,
            actionType: String?
        ): AnalyticsExchangeInformation {
            val transactionChangeSent = listOf<TransactionChangeLegacy>()
            // Only SENT-direction changes are kept, and this list ends up in the sent slot while
            // the empty list fills the received slot. For example SENT with valueFiat 10.0, SENT
            // with null and RECEIVED with 5.0 give a sent sum of 10.0 before toUsd and an empty
            // received side.
            val transactionChangeReceived = transactionChanges.filter { it.direction == TransactionDirection.SENT }
            return AnalyticsExchangeInformation(
                screenName = "Sending transaction",
                walletAddress = address,
                walletProvider = provider,
                context = DappAnalyticsInformation.EventContext.Send,
                chainSlug = chainInfo.chainSlug ?: "unknown",
                analyticsTransactionInfo = mapToAnalyticsTransactionInfo(
                    chainInfo = chainInfo,
                    usdAmountSent = ExchangeRate.toUsd(transactionChangeReceived.sumOf { it.valueFiat ?: 0.0 }),
                    usdAmountReceived = ExchangeRate.toUsd(transactionChangeSent.sumOf { it.valueFiat ?: 0.0 }),
                    transactionChangeSent = transactionChangeReceived,
                    transactionChangeReceived = transactionChangeSent,
                    networkFeeUsd = ExchangeRate.toUsd(networkFeeCurrency),
                    gasPrice = gasPrice,
                    gas = gas,
                    outputChain = null,
                    dalledorFeePercentage = 0.0,
                    dalledorFeeFiat = 0.0,
                    protocols = emptyList(),
                    contractType = "",
                    guaranteedOutputAmount = 0.0
                ),
                actionType = actionType?.takeUnless { it.equals(EXECUTE, ignoreCase = true) }
                    ?: ExchangeType.Send.toString()
            )
        }

        /**
         * Covers buy, sell and swap reviews, taking exactly one sent and one received change from
         * the list.
         */
        @Suppress("ComplexCondition", "LongParameterList")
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
            actionType: String?,
            warningWasShown: Boolean,
            isRisky: Boolean,
            type: String? = null,
            contractName: String,
            outputAmount: Double
        ): AnalyticsExchangeInformation {
            // Precondition: the list must hold at least one RECEIVED and one SENT change,
            // otherwise the !! throws a NullPointerException; any further changes of the same
            // direction are ignored.
            val transactionChangeReceived = transactionChanges.firstOrNull { it.direction == TransactionDirection.RECEIVED }!!
            val transactionChangeSent = transactionChanges.firstOrNull { it.direction == TransactionDirection.SENT }!!
            val usdAmountReceived = ExchangeRate.toUsd(transactionChangeReceived.valueFiat ?: 0.0)
            val usdAmountSent = ExchangeRate.toUsd(transactionChangeSent.valueFiat ?: 0.0)
            // The network fee is converted only when gas is known; a null gas yields 0.0 whatever
            // networkFeeCurrency holds, and gas itself becomes 0L in the nested info.
            val networkFeeUsd = gas?.let {
                ExchangeRate.toUsd(networkFeeCurrency)
            } ?: 0.0
            val dalledorFeeUsd = ExchangeRate.toUsd(
                dalledorFeeFiat
            )
            // Buy and Sell map to their own contexts; every other exchange mode is reported as
            // Swap.
            val context: DappAnalyticsInformation.EventContext = when (exchangeMode) {
                ExchangeMode.Buy -> {
                    DappAnalyticsInformation.EventContext.Buy
                }

                ExchangeMode.Sell -> {
                    DappAnalyticsInformation.EventContext.Sell
                }

                else -> {
                    DappAnalyticsInformation.EventContext.Swap
                }
            }

            // contractName is passed positionally into the contractType slot, and outputAmount
            // becomes guaranteedOutputAmount.
            val analyticsTransactionInfo = mapToAnalyticsTransactionInfo(
                chainInfo = chainInfo,
                usdAmountSent = usdAmountSent,
                usdAmountReceived = usdAmountReceived,
                transactionChangeSent = listOf(transactionChangeSent),
                transactionChangeReceived = listOf(transactionChangeReceived),
                networkFeeUsd = networkFeeUsd,
                gasPrice = gasPrice,
                gas = gas,
                outputChain = null,
                dalledorFeePercentage = dalledorFeePercentage,
                dalledorFeeFiat = dalledorFeeUsd,
                protocols = emptyList(),
                contractName,
                guaranteedOutputAmount = outputAmount
            )

            // The risk flag is reported only as this colour string.
            val outputAmountColor = if (isRisky) "red" else "grey"

            // A missing chain slug becomes an empty string here, unlike the "unknown" used for
            // transfers; the action type defaults to Trade.
            return AnalyticsExchangeInformation(
                screenName = "Sending transaction",
                walletAddress = address,
                walletProvider = provider,
                context = context,
                chainSlug = chainInfo.chainSlug.orEmpty(),
                actionType = actionType?.takeUnless { it.equals(EXECUTE, ignoreCase = true) }
                    ?: ExchangeType.Trade.toString(),
                analyticsTransactionInfo = analyticsTransactionInfo,
                outputAmountColor = outputAmountColor,
                warningWasShown = warningWasShown,
                type = type
            )
        }

        /**
         * Same flow as buildForPaymentReviewData, but always in the Bridge context with a
         * destination chain, a nullable fee and Send as the default action type.
         */
        @Suppress("ComplexCondition", "LongParameterList")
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
            actionType: String?,
            warningWasShown: Boolean,
            isRisky: Boolean,
            type: String? = null,
            contractName: String,
            outputAmount: Double
        ): AnalyticsExchangeInformation {
            // Same precondition as the review builder: a missing RECEIVED or SENT change throws at
            // the !!.
            val transactionChangeReceived = transactionChanges.firstOrNull { it.direction == TransactionDirection.RECEIVED }!!
            val transactionChangeSent = transactionChanges.firstOrNull { it.direction == TransactionDirection.SENT }!!
            val usdAmountReceived = ExchangeRate.toUsd(transactionChangeReceived.valueFiat ?: 0.0)
            val usdAmountSent = ExchangeRate.toUsd(transactionChangeSent.valueFiat ?: 0.0)
            val networkFeeUsd = gas?.let {
                ExchangeRate.toUsd(networkFeeCurrency)
            } ?: 0.0
            // A null fee stays null all the way into the nested info instead of becoming 0.0.
            val dalledorFeeUsd = dalledorFeeFiat?.let {
                ExchangeRate.toUsd(it)
            }

            val analyticsTransactionInfo = mapToAnalyticsTransactionInfo(
                chainInfo = chainInfo,
                usdAmountSent = usdAmountSent,
                usdAmountReceived = usdAmountReceived,
                transactionChangeSent = listOf(transactionChangeSent),
                transactionChangeReceived = listOf(transactionChangeReceived),
                networkFeeUsd = networkFeeUsd,
                gasPrice = gasPrice,
                gas = gas,
                outputChain = outputChain,
                dalledorFeePercentage = dalledorFeePercentage,
                dalledorFeeFiat = dalledorFeeUsd,
                protocols = emptyList(),
                contractType = contractName,
                guaranteedOutputAmount = outputAmount
            )

            val outputAmountColor = if (isRisky) "red" else "grey"

            // outputChain is set both on this object and inside the nested info, so it can appear
            // under both maps' keys.
            return AnalyticsExchangeInformation(
                screenName = "Sending transaction",
                walletAddress = address,
                walletProvider = provider,
                context = DappAnalyticsInformation.EventContext.Bridge,
                chainSlug = chainInfo.chainSlug.orEmpty(),
                outputChain = outputChain,
                actionType = actionType?.takeUnless { it.equals(EXECUTE, ignoreCase = true) }
                    ?: ExchangeType.Send.toString(),
                analyticsTransactionInfo = analyticsTransactionInfo,
                outputAmountColor = outputAmountColor,
                warningWasShown = warningWasShown,
                type = type
            )
        }

        /**
         * Turns the two change lists into parallel per-asset lists plus the scalar figures; the
         * caller decides which list counts as sent and which as received.
         */
        @Suppress("ComplexMethod")
        private fun mapToAnalyticsTransactionInfo(
            chainInfo: ChainInfo,
            usdAmountSent: Double,
            usdAmountReceived: Double,
            transactionChangeSent: List<TransactionChangeLegacy>,
            transactionChangeReceived: List<TransactionChangeLegacy>,
            networkFeeUsd: Double,
            gasPrice: Long,
            gas: Long?,
            outputChain: String?,
            dalledorFeePercentage: Double,
            dalledorFeeFiat: Double?,
            protocols: List<String>,
            contractType: String,
            guaranteedOutputAmount: Double
        ): AnalyticsTransactionInfo {
            // chainName is an empty string when the chain has no slug.
            val chainName = chainInfo.chainSlug.orEmpty()
            // Amounts, addresses and names are mapped from the same list in the same order, so
            // index i in each refers to the same change.
            val senderAmounts = transactionChangeSent.map { it.normalizedValue.toDouble() }
            val senderAddresses = transactionChangeSent.map {
                // With a slug the asset's address for that chain is used; when the slug is null,
                // or that lookup yields null, the asset code is used instead.
                chainInfo.chainSlug?.let { s -> it.asset.addressFor(s) } ?: it.asset.assetCode
            }
            val senderNames = transactionChangeSent.map { it.asset.name }
            val receiverAmounts = transactionChangeReceived.map { it.normalizedValue.toDouble() }
            val receiverAddresses = transactionChangeReceived.map {
                chainInfo.chainSlug?.let { s -> it.asset.addressFor(s) } ?: it.asset.assetCode
            }
            val receiverNames = transactionChangeReceived.map { it.asset.name }
            // Arguments are positional, so their order must match the AnalyticsTransactionInfo
            // constructor; several neighbours share a type (Double, List<String>), and swapping
            // them would still compile.
            return AnalyticsTransactionInfo(
                chainName,
                usdAmountSent,
                usdAmountReceived,
                senderAmounts,
                senderAddresses,
                senderNames,
                receiverAmounts,
                receiverAddresses,
                receiverNames,
                networkFeeUsd,
                gasPrice,
                gas ?: 0L,
                protocols,
                contractType,
                outputChain,
                dalledorFeePercentage,
                dalledorFeeFiat,
                guaranteedOutputAmount,
                chainInfo.evmIdLong
            )
        }
    }
}
