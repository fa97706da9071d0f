/*
 * Builds one API sort string from a list of explore filters, choosing the rule by the type of the
 * first element; a null or empty list, or an unmatched type, gives null.
 */
package io.dalledor.android.core.data.model.ui

fun List<ExploreSectionFilter>?.generateCombinedApiValue() = when (this?.firstOrNull()) {
    is TrendingCollectionsSortBy -> {
        this.firstOrNull()?.apiValue
    }
    is FungiblesSortByFilter -> {
        // MarketCap anywhere in the list is sent alone, with no period suffix.
        if (this.contains(FungiblesSortByFilter.MarketCap)) {
            FungiblesSortByFilter.MarketCap.apiValue
        } else {
            val firstFilter = this.firstOrNull { it is FungiblesSortByFilter }
            val secondFilter = this.firstOrNull { it is DaysPeriodFilter }
            "${firstFilter?.apiValue}_${secondFilter?.apiValue}"
        }
    }
    is TopMoversSortByFilter -> {
        val firstFilter = this.firstOrNull { it is TopMoversSortByFilter }
        val secondFilter = this.firstOrNull { it is DaysPeriodFilter }
        "${firstFilter?.apiValue}_${secondFilter?.apiValue}"
    }
    else -> {
        null
    }
}
