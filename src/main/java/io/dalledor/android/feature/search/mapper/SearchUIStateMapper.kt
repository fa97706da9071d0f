/*
 * Turns a SearchState into the SearchUIState shown by the search screen: an optional "search in
 * system" row, a list of sectioned items, a hint string resource and one filter chip per
 * SearchFilterType. invoke picks the item list: shimmer rows while loading, recents for a blank
 * query in global search, sectioned results when a query is present or recents exist globally, and
 * otherwise an empty placeholder. Sectioned results go in the order bookmarks, remote sections
 * (tokens and dapps in flag-chosen order, then wallets, then watchlist), then history. Each
 * section is gated by exploreSectionId and the selected filter. Each section builder emits a
 * header and then its items, capping limited sections at four.
 */
package io.dalledor.android.feature.search.mapper

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.data.realm.model.SearchRecentTokenDB
import io.dalledor.android.core.data.realm.model.SearchRecentWalletDB
import io.dalledor.android.core.domain.model.SuggestionSiteData
import io.dalledor.android.core.domain.model.SuggestionSiteSections
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.zpi.net.response.explore.DalledorSearchData
import io.dalledor.android.domain.search.models.SearchRecentsData
import io.dalledor.android.feature.browser.history.presentation.models.ShimmerSiteInfo
import io.dalledor.android.feature.search.R
import io.dalledor.android.feature.search.presentation.SearchAction
import io.dalledor.android.feature.search.presentation.model.SearchFilterType
import io.dalledor.android.feature.search.presentation.model.title
import io.dalledor.android.feature.search.state.SearchState
import io.dalledor.android.feature.search.state.SearchUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.ChipUI
import io.dalledor.android.ui.components.items.ChipUIItem
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.SiteItemUI
import io.dalledor.android.ui.components.items.SiteItemUI.HeaderSmallNeutralUI
import io.dalledor.android.ui.extensions.icon
import io.dalledor.android.ui.mappers.AssetInfoUIMapper
import io.dalledor.android.ui.mappers.PopularWalletUiMapper
import io.dalledor.android.ui.mappers.SearchItemUIMapper
import javax.inject.Inject

/**
 * Stateless apart from resourceManager, which supplies every localized title, label and chip text
 * used in the produced state.
 */
class SearchUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager,
) : UIMapper<SearchState, SearchUIState, SearchAction> {

    private companion object {
        /**
         * Cap for a limited section and threshold for its header toggles: 6 items limited shows 4
         * with "show more"; 6 items unlimited shows all 6 with "show less"; 3 items shows neither.
         */
        private const val INITIAL_MAX_ITEM_COUNT_PER_SECTION = 4
    }

    override suspend fun invoke(
        state: SearchState,
        actionHandler: (SearchAction) -> Unit
    ): SearchUIState {
        // A null or blank query yields no search row; otherwise the row text is two colored
        // chunks, the localized "search" label followed by a space and the raw query (query "eth"
        // gives the label plus " eth"), and the query itself serves as the row id.
        val searchQuery = if (state.searchQuery.isNullOrBlank()) {
            null
        } else {
            val chunks = listOf(
                resourceManager.getString(R.string.search) to DalledorColor.NeutralTertiery,
                " ${state.searchQuery}" to DalledorColor.OnSurfaceRegular,
            )

            SiteItemUI.SearchInSystemUI(
                id = state.searchQuery,
                text = chunks,
                iconRes = state.searchEngine.icon(),
            )
        }

        // Loading wins over every other condition, so five shimmer placeholders replace results
        // even when a query or recents exist.
        val items = if (state.isLoading) {
            List(5) { ShimmerSiteInfo }
        } else if (state.searchQuery.isNullOrBlank().not() || (!state.isRecentsEmpty && isGlobalSearch(state))) {
            val mutableList = mutableListOf<UIItem>()
            // With a blank query, reaching here already implies global search with non-empty
            // recents, so non-null recents replace all sections with the recents list.
            if (state.recents != null && !state.isRecentsEmpty && state.searchQuery.isNullOrBlank()) {
                return@invoke SearchUIState(
                    searchInSystemUI = searchQuery,
                    items = buildRecentsState(state.recents),
                    hint = state.exploreSectionId?.let(SearchItemUIMapper::getSearchHintForSection)
                        ?: R.string.search_onchain,
                    chipUI = ChipUI(
                        chips = SearchFilterType.entries.map {
                            // Chips are rebuilt on every mapping so selection follows
                            // state.selectedFilter; exactly one entry matches it.
                            ChipUIItem(
                                id = it.id,
                                title = resourceManager.getString(it.title()),
                                isSelected = it == state.selectedFilter
                            )
                        }
                    )
                )
            }
            // Bookmarks come first and appear only when no explore section is set or the section
            // is featured_dapps.
            if (needAddSection(state.exploreSectionId, "featured_dapps")) {
                mutableList.addAll(
                    buildBookmarks(
                        state.localSearchResults,
                        state.bookmarksResultsCountLimited
                    )
                )
            }

            // Remote results sit between bookmarks and history and carry the per-section limit
            // flags and the filter that decide which sections appear.
            mutableList.addAll(
                buildRemoteSearchResultsState(
                    remoteSearchResults = state.remoteSearchResults,
                    dapps = state.localSearchResults?.dapps,
                    exploreSectionId = state.exploreSectionId,
                    dAppsResultsCountLimited = state.dAppsResultsCountLimited,
                    tokensResultsCountLimited = state.tokensResultsCountLimited,
                    walletsResultsCountLimited = state.walletsResultsCountLimited,
                    selectedFilter = state.selectedFilter,
                    areTokensOnFirstPlaceInSearchUseCase = state.areTokensOnFirstPlaceInSearchUseCase,
                    // Keep watchlist entries matching the query by address or by identity name
                    watchList = state.watchlistAddresses.filter {
                        // A null or empty query keeps every watchlist entry; otherwise an entry
                        // stays if its address matches the query by AddressUtil.equalsAddress or
                        // any non-null identity name contains the query case-insensitively, so
                        // "ali" keeps an entry named "Alice".
                        when {
                            state.searchQuery.isNullOrEmpty() -> true
                            AddressUtil.equalsAddress(
                                it.address,
                                state.searchQuery
                            ) -> true

                            else -> it.identities.any { identity ->
                                identity?.name?.contains(
                                    state.searchQuery,
                                    true
                                ) == true
                            }
                        }
                    }
                )
            )

            // History is appended last, under the same explore-section gate as bookmarks.
            if (needAddSection(state.exploreSectionId, "featured_dapps")) {
                mutableList.addAll(
                    buildHistory(
                        state.localSearchResults,
                        state.historyResultsCountLimited
                    )
                )
            }
            // Hint falls back to R.string.search_onchain when no explore section is set or the
            // mapper returns null for it.
            return@invoke SearchUIState(
                searchInSystemUI = searchQuery,
                items = mutableList,
                hint = state.exploreSectionId?.let(SearchItemUIMapper::getSearchHintForSection)
                    ?: R.string.search_onchain,
                chipUI = ChipUI(
                    chips = SearchFilterType.entries.map {
                        ChipUIItem(
                            id = it.id,
                            title = resourceManager.getString(it.title()),
                            isSelected = it == state.selectedFilter
                        )
                    }
                )
            )
        } else {
            // Reached when not loading, the query is blank, and either recents are empty or a
            // specific explore section is active.
            buildEmptyState()
        }
        // Produces the final state for the shimmer and empty-placeholder cases, with the same row,
        // hint and chips as the other returns.
        return SearchUIState(
            searchInSystemUI = searchQuery,
            items = items,
            hint = state.exploreSectionId?.let(SearchItemUIMapper::getSearchHintForSection)
                ?: R.string.search_onchain,
            chipUI = ChipUI(
                chips = SearchFilterType.entries.map {
                    ChipUIItem(
                        id = it.id,
                        title = resourceManager.getString(it.title()),
                        isSelected = it == state.selectedFilter
                    )
                }
            )
        )
    }


    /**
     * Single placeholder item using the "no recents" text and icon.
     */
    private fun buildEmptyState(): List<UIItem> =
        listOf(
            EmptyPlaceholderUIItem(
                title = R.string.no_recents,
                icon = R.drawable.ic_no_recents,
            )
        )

    /**
     * Header offers a clear button and no show-more or show-less toggles; dapp, token and wallet
     * recents are merged, sorted newest first by timeStamp and cut to ten, so 6 dapps, 5 tokens
     * and 3 wallets give the 10 most recent of 14.
     */
    private fun buildRecentsState(recents: SearchRecentsData): List<UIItem> = buildList {
        this.add(
            HeaderSmallNeutralUI(
                type = HeaderSmallNeutralUI.Type.RECENTS,
                title = resourceManager.getString(R.string.recents),
                showMoreTextVisible = false,
                showLessTextVisible = false,
                endButtonText = resourceManager.getString(R.string.clear)
            )
        )
        (recents.dAppList + recents.tokenList + recents.walletList)
            .sortedByDescending {
                // Any element outside the three recent types makes the sort throw
                // IllegalArgumentException.
                when (it) {
                    is BrowserHistoryDB -> it.timeStamp
                    is SearchRecentWalletDB -> it.timeStamp
                    is SearchRecentTokenDB -> it.timeStamp
                    else -> throw IllegalArgumentException("type is not supported")
                }
            }
            .take(10)
            .forEach {
                // Dapp recents get a close icon; wallet and token recents go through the wallet
                // and asset mappers.
                when (it) {
                    is BrowserHistoryDB -> add(with(SearchItemUIMapper) { it.map(R.drawable.ic_close) })
                    is SearchRecentWalletDB -> add(PopularWalletUiMapper.map(it))
                    is SearchRecentTokenDB -> add(AssetInfoUIMapper.map(it))
                }
            }
    }

    /**
     * Maps each bookmark with argument 0; with null or empty bookmarks the result is an empty
     * list, so no header is emitted.
     */
    private fun buildBookmarks(
        localSearchResults: SuggestionSiteSections?,
        limitResultsList: Boolean
    ): List<UIItem> = buildList {
        val sites = localSearchResults?.bookmarks?.map { with(SearchItemUIMapper) { it.map(0) } } ?: emptyList()
        if (sites.isNotEmpty()) {
            this.add(
                HeaderSmallNeutralUI(
                    type = HeaderSmallNeutralUI.Type.BOOKMARKS,
                    title = resourceManager.getString(R.string.bookmarks),
                    showMoreTextVisible = limitResultsList && sites.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION,
                    showLessTextVisible = limitResultsList.not() && sites.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION
                )
            )

            // Items follow the header; only a limited list longer than four is truncated.
            addAll(
                if (limitResultsList && sites.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION) {
                    sites.take(INITIAL_MAX_ITEM_COUNT_PER_SECTION)
                } else {
                    sites
                }
            )
        }
    }

    /**
     * Same header and cap rules as buildBookmarks, applied to local history.
     */
    private fun buildHistory(
        localSearchResults: SuggestionSiteSections?,
        limitResultsList: Boolean
    ): List<UIItem> = buildList {
        val sites = localSearchResults?.history?.map { with(SearchItemUIMapper) { it.map(0) } } ?: emptyList()
        if (sites.isNotEmpty()) {
            this.add(
                HeaderSmallNeutralUI(
                    type = HeaderSmallNeutralUI.Type.HISTORY,
                    title = resourceManager.getString(R.string.history),
                    showMoreTextVisible = limitResultsList && sites.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION,
                    showLessTextVisible = limitResultsList.not() && sites.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION
                )
            )

            addAll(
                if (limitResultsList && sites.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION) {
                    sites.take(INITIAL_MAX_ITEM_COUNT_PER_SECTION)
                } else {
                    sites
                }
            )
        }
    }

    /**
     * Appends section builders onto this buildList receiver in a fixed order, so the position of
     * each section is decided here.
     */
    private fun buildRemoteSearchResultsState(
        remoteSearchResults: DalledorSearchData?,
        dapps: List<SuggestionSiteData>?,
        exploreSectionId: String?,
        dAppsResultsCountLimited: Boolean,
        tokensResultsCountLimited: Boolean,
        walletsResultsCountLimited: Boolean,
        selectedFilter: SearchFilterType,
        areTokensOnFirstPlaceInSearchUseCase: Boolean,
        watchList: List<AddressName>
    ): List<UIItem> = buildList {
        // Each flag is true for its own filter and also for ALL, so ALL enables every section.
        val isDapps = isSelectedFilterIn(selectedFilter, SearchFilterType.DAPPS)
        val isTokens = isSelectedFilterIn(selectedFilter, SearchFilterType.TOKENS)
        val isWallets = isSelectedFilterIn(selectedFilter, SearchFilterType.WALLETS)
        val isWatchlist = isSelectedFilterIn(selectedFilter, SearchFilterType.WATCHLIST)

        val regularOrder = listOf(
            "featured_dapps" to isDapps,
            "top_tokens" to isTokens
        )

        val swappedOrder = listOf(
            "top_tokens" to isTokens,
            "featured_dapps" to isDapps
        )

        // The flag only swaps tokens and dapps; wallets and watchlist always follow them.
        val sectionOrder = if (areTokensOnFirstPlaceInSearchUseCase) swappedOrder else regularOrder

        // A section is built only when the explore section allows it and the filter enables it;
        // with exploreSectionId "top_tokens" and filter ALL only tokens appear of these two.
        sectionOrder.forEach { (sectionId, shouldAdd) ->
            if (needAddSection(exploreSectionId, sectionId) && shouldAdd) {
                // The builders are extensions on MutableList, so they append straight into the
                // list under construction.
                when (sectionId) {
                    "top_tokens" -> buildTokens(
                        remoteSearchResults = remoteSearchResults,
                        limitResultsList = tokensResultsCountLimited
                    )

                    "featured_dapps" -> buildDapps(
                        remoteSearchResults = remoteSearchResults,
                        dapps = dapps,
                        limitResultsList = dAppsResultsCountLimited
                    )
                }
            }
        }

        // Wallets are gated by the explore section and by the filter.
        if (needAddSection(exploreSectionId, "popular_wallets") && isWallets) {
            buildWallets(
                remoteSearchResults = remoteSearchResults,
                limitResultsList = walletsResultsCountLimited,
            )
        }

        // Watchlist depends only on the filter, not on exploreSectionId, and shares the wallets
        // limit flag.
        if (isWatchlist) {
            buildWatchlistWallets(watchList, walletsResultsCountLimited)
        }
    }

    /**
     * True when selectedFilter is one of allowedFilters or is ALL.
     */
    private fun isSelectedFilterIn(
        selectedFilter: SearchFilterType,
        vararg allowedFilters: SearchFilterType
    ): Boolean {
        return allowedFilters.contains(selectedFilter) || selectedFilter == SearchFilterType.ALL
    }

    /**
     * Tokens come from remote fungibles only; a null result or null list yields no section at all.
     */
    private fun MutableList<UIItem>.buildTokens(
        remoteSearchResults: DalledorSearchData?,
        limitResultsList: Boolean,
    ) {
        // Null search data or fungibles become an empty list, which skips the header.
        val tokens = remoteSearchResults?.fungibles?.map(AssetInfoUIMapper::map) ?: emptyList()
        if (tokens.isNotEmpty()) {
            this.add(
                HeaderSmallNeutralUI(
                    type = HeaderSmallNeutralUI.Type.TOKENS,
                    title = resourceManager.getString(R.string.tokens),
                    showMoreTextVisible = limitResultsList && tokens.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION,
                    showLessTextVisible = limitResultsList.not() && tokens.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION
                )
            )

            addAll(
                if (limitResultsList && tokens.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION) {
                    tokens.take(INITIAL_MAX_ITEM_COUNT_PER_SECTION)
                } else {
                    tokens
                }
            )
        }
    }

    /**
     * Combines local and remote dapp suggestions into a single Dapps section.
     */
    private fun MutableList<UIItem>.buildDapps(
        remoteSearchResults: DalledorSearchData?,
        dapps: List<SuggestionSiteData>?,
        limitResultsList: Boolean,
    ) {
        // Remote dapps are mapped with the plain mapper, while local dapps use the receiver form
        // with argument 0.
        val dappsBySearch =
            remoteSearchResults?.dapps?.map(SearchItemUIMapper::map) ?: emptyList()
        val dappsByStartWith =
            dapps?.map { with(SearchItemUIMapper) { it.map(0) } } ?: emptyList()
        // Local dapps go first and distinctBy keeps the first item per realUrl, so local [a, b]
        // and remote [b, c] give [a, b, c] with b taken from the local list; the cap is applied
        // after deduplication.
        val uniqueDapps = (dappsByStartWith + dappsBySearch).distinctBy { it.realUrl }
        if (uniqueDapps.isNotEmpty()) {
            this.add(
                HeaderSmallNeutralUI(
                    type = HeaderSmallNeutralUI.Type.DAPPS,
                    title = resourceManager.getString(R.string.dapps),
                    showMoreTextVisible = limitResultsList && uniqueDapps.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION,
                    showLessTextVisible = limitResultsList.not() && uniqueDapps.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION
                )
            )

            addAll(
                if (limitResultsList && uniqueDapps.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION) {
                    uniqueDapps.take(INITIAL_MAX_ITEM_COUNT_PER_SECTION)
                } else {
                    uniqueDapps
                }
            )
        }
    }

    /**
     * Builds the Wallets section from remote search wallets.
     */
    private fun MutableList<UIItem>.buildWallets(
        remoteSearchResults: DalledorSearchData?,
        limitResultsList: Boolean,
    ) {
        // Wallets with a null address are dropped before mapping, so header flags count only
        // wallets that have an address.
        val wallets =
            remoteSearchResults?.wallets?.filter { it.address != null }?.map(PopularWalletUiMapper::map) ?: emptyList()
        if (wallets.isNotEmpty()) {
            this.add(
                HeaderSmallNeutralUI(
                    type = HeaderSmallNeutralUI.Type.WALLETS,
                    title = resourceManager.getString(R.string.wallets),
                    showMoreTextVisible = limitResultsList && wallets.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION,
                    showLessTextVisible = limitResultsList.not() && wallets.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION
                )
            )

            addAll(
                if (limitResultsList && wallets.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION) {
                    wallets.take(INITIAL_MAX_ITEM_COUNT_PER_SECTION)
                } else {
                    wallets
                }
            )
        }
    }

    /**
     * Builds the Watchlist section from the already query-filtered entries.
     */
    private fun MutableList<UIItem>.buildWatchlistWallets(
        watchList: List<AddressName>,
        limitResultsList: Boolean,
    ) {
        // Header flags use the size of the filtered watchlist, and truncation happens after
        // mapping to UI items.
        if (watchList.isNotEmpty()) {
            this.add(
                HeaderSmallNeutralUI(
                    type = HeaderSmallNeutralUI.Type.WATCHLIST,
                    title = resourceManager.getString(R.string.watchlist),
                    showMoreTextVisible = limitResultsList && watchList.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION,
                    showLessTextVisible = limitResultsList.not() && watchList.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION
                )
            )

            addAll(
                watchList.map { PopularWalletUiMapper.map(it) }
                    .let {
                        if (limitResultsList && it.size > INITIAL_MAX_ITEM_COUNT_PER_SECTION) {
                            it.take(INITIAL_MAX_ITEM_COUNT_PER_SECTION)
                        } else {
                            it
                        }
                    }
            )
        }
    }

    /**
     * A null or blank explore section admits every section; otherwise only the exact matching id,
     * so "featured_dapps" admits dapps, bookmarks and history but not tokens or wallets.
     */
    private fun needAddSection(
        exploreSectionId: String?,
        sectionId: String,
    ): Boolean = exploreSectionId.isNullOrBlank() || exploreSectionId == sectionId

    /**
     * Global search means no explore section narrows the results.
     */
    private fun isGlobalSearch(state: SearchState): Boolean {
        return state.exploreSectionId.isNullOrBlank()
    }
}
