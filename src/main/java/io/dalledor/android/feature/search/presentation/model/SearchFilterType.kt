/*
 * Lists the search filter kinds, each keyed by a string id.
 */
package io.dalledor.android.feature.search.presentation.model

enum class SearchFilterType(val id: String) {
    ALL("ALL"),
    DAPPS("DAPPS"),
    WALLETS("WALLETS"),
    TOKENS("TOKENS"),
    WATCHLIST("WATCHLIST");

    companion object {
        /**
         * A null or unknown id returns null, and matching is exact, so "dapps" returns null.
         */
        fun find(id: String?): SearchFilterType? = entries.firstOrNull { it.id == id }
    }
}
