/*
 * Sort directions, each pairing a realm Sort order with a label and a filter option; directionApi
 * maps the order to asc or desc, which toString also returns.
 */
package io.dalledor.android.core.data.model.ui

import io.realm.Sort

enum class SortDirection(val sortOrder: Sort, val alias: String, val filterOptions: FilterOptions) {
    TopGainers(Sort.DESCENDING, "Top gainers", FilterOptions.MORE),
    TopLoosers(Sort.ASCENDING, "Top losers", FilterOptions.LESS),
    MarketCap(Sort.DESCENDING, "Market cap", FilterOptions.NONE),
    RecentlyAdded(Sort.DESCENDING, "Recently added", FilterOptions.NONE);

    val directionApi: String = when (sortOrder) {
        Sort.ASCENDING -> "asc"
        Sort.DESCENDING -> "desc"
    }

    override fun toString(): String = directionApi

    companion object {

        val tag: String = "SortDirection"

        fun fromDirectionApi(directionApi: String): SortDirection {
            // Several entries share a directionApi, so the first in declaration order wins: desc
            // gives TopGainers, asc gives TopLoosers, and anything else gives MarketCap.
            return values().firstOrNull { it.directionApi == directionApi } ?: MarketCap
        }
    }
}
