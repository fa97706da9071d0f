/*
 * Pairs each price-change period with its sort field and short alias; getSortFieldName replaces
 * the period's field with market_cap when the direction is MarketCap.
 */
package io.dalledor.android.core.data.model.ui

enum class SortChange(
    val mSortFieldName: String,
    val alias: String,
) {
    Day("relative_changes.1d", "1d"),
    Month("relative_changes.1m", "30d"),
    FewMonths("relative_changes.3m", "90d"),
    Year("relative_changes.1y", "365d");

    fun getSortFieldName(sortDirection: SortDirection): String {
        return if (sortDirection === SortDirection.MarketCap) "market_cap" else mSortFieldName
    }

    override fun toString(): String = mSortFieldName

    companion object {

        const val tag: String = "SortChange"

        /**
         * Evaluates to market_cap, because the MarketCap direction overrides the period.
         */
        val defaultSortFieldName: String = Day.getSortFieldName(SortDirection.MarketCap)
    }
}
