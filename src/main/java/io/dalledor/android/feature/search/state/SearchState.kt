/*
 * Holds the immutable state of the search feature as a State: the query, local and remote results,
 * recents, mode flags and filter choices, with a derived check for empty recents.
 */
package io.dalledor.android.feature.search.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.model.SuggestionSiteSections
import io.dalledor.android.data.prefs.models.SearchEngine
import io.dalledor.android.data.zpi.net.response.explore.DalledorSearchData
import io.dalledor.android.domain.search.models.SearchRecentsData
import io.dalledor.android.feature.search.presentation.model.SearchFilterType

/**
 * searchEngine is the only property without a default, so every construction must pass it; the
 * five result-limit flags start true.
 */
data class SearchState(
    val initialQuery: String? = null,
    val searchQuery: String? = null,
    val exploreSectionId: String? = null,
    val localSearchResults: SuggestionSiteSections? = null,
    val remoteSearchResults: DalledorSearchData? = null,
    val recents: SearchRecentsData? = null,
    val isLoading: Boolean = false,
    val isSearchMode: Boolean = false,
    val shouldReturnResult: Boolean = false,
    val searchEngine: SearchEngine,
    val dAppsResultsCountLimited: Boolean = true,
    val tokensResultsCountLimited: Boolean = true,
    val walletsResultsCountLimited: Boolean = true,
    val historyResultsCountLimited: Boolean = true,
    val bookmarksResultsCountLimited: Boolean = true,
    val watchlistAddresses: List<AddressName> = emptyList(),
    val selectedFilter: SearchFilterType = SearchFilterType.ALL,
    val areTokensOnFirstPlaceInSearchUseCase: Boolean = false
) : State {
    /**
     * True when recents is null (through the ?: true) or when its dApp, token and wallet lists are
     * all empty.
     */
    val isRecentsEmpty
        get() = recents?.let { data ->
            data.dAppList.isEmpty() && data.tokenList.isEmpty() && data.walletList.isEmpty()
        } ?: true
}
