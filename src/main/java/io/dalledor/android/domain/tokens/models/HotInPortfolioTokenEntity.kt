/*
 * Pairs an account address with a token's identity, icon, price and 24-hour relative change.
 */
package io.dalledor.android.domain.tokens.models

data class HotInPortfolioTokenEntity(
    val accountAddress: String,
    val tokenId: String,
    val tokenName: String,
    val tokenIconUrl: String?,
    val tokenPriceValue: Double,
    val relativeChange24h: Double,
)
