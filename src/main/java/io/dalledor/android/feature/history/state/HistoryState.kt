/*
 * Holds the history screen's data: the account or account list, optional asset code, mode,
 * filters, paged feed of history actions, available chains and loading flags. Derived properties
 * read only the mode and the loading flags to decide cached-feed display, filter-bar visibility,
 * multi-account display, search mode and whether fetching has finished.
 */
package io.dalledor.android.feature.history.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.data.socket.legacy.model.HistoryFilters
import io.dalledor.android.feature.history.presentation.models.ChainInfoFilterUI
import io.dalledor.android.navigation.models.HistoryMode

data class HistoryState(
    val accountAddress: String,
    val accountAddressList: List<String> = listOf(),
    val assetCode: String?,
    val mode: HistoryMode,
    val filters: HistoryFilters = HistoryFilters(),
    val historyFeed: DataPagination<HistoryActionDB> = DataPagination(mutableListOf()),
    val availableChains: List<ChainInfoFilterUI> = listOf(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val loadingFailed: Boolean = false,
    val hideBalance: Boolean = false,
    val shouldInitObserve: Boolean = true
) : State {
    /**
     * Only AccountHistory mode allows the cached feed to be shown, and every other mode yields
     * false.
     */
    val canDisplayCachedHistoryFeed: Boolean
        get() = mode == HistoryMode.AccountHistory

    val displayFiltersBar: Boolean
        get() = mode == HistoryMode.ActivityHistory || mode == HistoryMode.AccountHistory ||
            mode == HistoryMode.PortfolioHistory

    /**
     * True for ActivityHistory, PortfolioHistory and SearchPortfolioHistory, while AccountHistory
     * and SearchAccountHistory count as single-account.
     */
    val multipleAccountsToDisplayMode: Boolean
        get() = mode == HistoryMode.ActivityHistory || mode == HistoryMode.PortfolioHistory ||
            mode == HistoryMode.SearchPortfolioHistory

    /**
     * False while an initial load or a refresh is running, and true only when both flags are
     * false.
     */
    val isDoneWithFetching: Boolean
        get() = !isLoading && !isRefreshing

    val isSearchMode: Boolean
        get() = mode == HistoryMode.SearchPortfolioHistory || mode == HistoryMode.SearchAccountHistory
}
