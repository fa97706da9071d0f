/*
 * Top-mover sort choices that generateCombinedApiValue combines with a period.
 */
package io.dalledor.android.core.data.model.ui

enum class TopMoversSortByFilter(override val apiValue: String) : ExploreSectionFilter {
    TopMovers("top_movers"),
    TopGainers("top_gainers"),
    TopLosers("top_losers")
}
