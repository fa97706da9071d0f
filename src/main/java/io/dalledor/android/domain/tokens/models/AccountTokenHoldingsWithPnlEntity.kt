/*
 * Models an account's holding of one token, with token details and an average buy price, in three
 * variants. Premium adds unrealized, realized and total PnL with percentages and an invested
 * amount. NonPremium carries only the shared values. NotTracked sets the fiat total to zero.
 */
package io.dalledor.android.domain.tokens.models

import io.dalledor.android.data.tokens.net.responses.TokenDetailsResponse

sealed class AccountTokenHoldingsWithPnlEntity(
    val accountAddress: String,
    val tokenFiatTotalAmount: Double,
    val tokenTokenQuantity: Double,
    val tokenMoreDetails: TokenDetailsResponse,
    val averageBuyPrice: Double,
) {

    /**
     * Passes the shared values to the base unchanged and adds PnL fields that only this variant
     * exposes.
     */
    class Premium(
        accountAddress: String,
        tokenFiatTotalAmount: Double,
        tokenTokenQuantity: Double,
        tokenMoreDetails: TokenDetailsResponse,
        averageBuyPrice: Double,
        val unrealizedPnl: Double,
        val unrealizedPnlPercentage: Double,
        val realizedPnl: Double,
        val realizedPnlPercentage: Double,
        val totalPnl: Double,
        val totalPnlPercentage: Double,
        val invested: Double
    ): AccountTokenHoldingsWithPnlEntity(
        accountAddress = accountAddress,
        tokenFiatTotalAmount = tokenFiatTotalAmount,
        tokenTokenQuantity = tokenTokenQuantity,
        tokenMoreDetails = tokenMoreDetails,
        averageBuyPrice = averageBuyPrice,
    )

    class NonPremium(
        accountAddress: String,
        tokenFiatTotalAmount: Double,
        tokenTokenQuantity: Double,
        tokenMoreDetails: TokenDetailsResponse,
        averageBuyPrice: Double,
    ): AccountTokenHoldingsWithPnlEntity(
        accountAddress = accountAddress,
        tokenFiatTotalAmount = tokenFiatTotalAmount,
        tokenTokenQuantity = tokenTokenQuantity,
        tokenMoreDetails = tokenMoreDetails,
        averageBuyPrice = averageBuyPrice,
    )

    /**
     * Takes no fiat total; the base always gets 0.0 for it.
     */
    class NotTracked(
        accountAddress: String,
        tokenTokenQuantity: Double,
        tokenMoreDetails: TokenDetailsResponse,
        averageBuyPrice: Double,
    ): AccountTokenHoldingsWithPnlEntity(
        accountAddress = accountAddress,
        tokenFiatTotalAmount = 0.0,
        tokenTokenQuantity = tokenTokenQuantity,
        tokenMoreDetails = tokenMoreDetails,
        averageBuyPrice = averageBuyPrice,
    )

    /**
     * True for any non-zero average buy price, negative values included; for example, 0.0 gives
     * false and 1.5 gives true.
     */
    val hasBoughtTokenBefore: Boolean
        get() = averageBuyPrice != 0.0
}
