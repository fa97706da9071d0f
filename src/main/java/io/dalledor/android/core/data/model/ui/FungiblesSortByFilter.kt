/*
 * Sort options supplying apiValue; TopGaines and TopLosers differ only by a leading minus.
 */
package io.dalledor.android.core.data.model.ui

enum class FungiblesSortByFilter(
    override val apiValue: String
) : ExploreSectionFilter {
    TopGaines("-relative_price_change"),
    TopLosers("relative_price_change"),
    MarketCap("-market_cap");
}
