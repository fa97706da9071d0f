/*
 * Builds the history screen's UI state from the domain HistoryState by turning the deduplicated
 * feed into a flat list of rows. These include the filter bar, search hint, date headers, wallet
 * headers, actions, dividers, load-more, shimmer and empty placeholders. Whether filters count as
 * active depends on both the filter values and the HistoryMode. When several accounts are shown,
 * wallet names and avatars are looked up in maps built once from AccountRepository. Row mapping is
 * delegated to HistoryActionUIItemMapper, and UIMapper's invoke is the single entry point.
 */
package io.dalledor.android.feature.history.mapper

import androidx.compose.ui.unit.dp
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.extensions.capitalizeFirstChar
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO
import io.dalledor.android.data.socket.legacy.model.HistoryFilters
import io.dalledor.android.feature.history.HistoryAction
import io.dalledor.android.feature.history.R
import io.dalledor.android.feature.history.presentation.models.HistoryScreenUIItem
import io.dalledor.android.feature.history.state.HistoryState
import io.dalledor.android.feature.history.state.HistoryUIState
import io.dalledor.android.navigation.models.HistoryMode
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.EmptySearchUIItem
import io.dalledor.android.ui.components.items.SearchHintUIItem
import io.dalledor.android.ui.components.models.DividerUIItem
import io.dalledor.android.ui.mappers.HistoryActionUIItemMapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class HistoryUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val historyActionDBMapper: HistoryActionUIItemMapper,
    private val accountRepository: AccountRepository,
) : UIMapper<HistoryState, HistoryUIState, HistoryAction> {

    /**
     * Read from the repository on first access and then kept for the life of this mapper instance.
     * Accounts changed after that are not seen.
     */
    private val allAvailableAccounts: List<AccountTmpDTO> by lazy {
        accountRepository.accounts
    }

    /**
     * Keyed by the address string. With duplicate addresses, associate keeps the last account's
     * avatar.
     */
    private val avatarsMap: Map<String, String?> by lazy {
        allAvailableAccounts.associate {
            it.address.address to it.address.avatar?.avatarUrl
        }
    }

    private val namesMap: Map<String, String?> by lazy {
        allAvailableAccounts.associate {
            it.address.address to it.address.displayName
        }
    }
    private fun createEmptySearchUIItem(): EmptySearchUIItem {
        return EmptySearchUIItem(
            icon = R.drawable.ic_no_results_found,
            title = R.string.no_results_found,
            subtitle = R.string.please_try_filtering_with_different_criteria,
        )
    }

    private fun createEmptyUIItem(): EmptyPlaceholderUIItem {
        return EmptyPlaceholderUIItem(
            title = R.string.no_transactions_yet,
            icon = R.drawable.ic_no_transactions,
        )
    }

    /**
     * Returns true if a transaction type or asset type is selected, or if the search query is
     * non-empty. It also returns true outside portfolio and account modes when the chain slug is
     * not "all". For example, ActivityHistory with no other filters and chain slug "eth" gives
     * true.
     */
    private fun isAtLeastOneActive(filters: HistoryFilters, mode: HistoryMode): Boolean {
        val newFilterActive = !(filters.transactionTypes.isEmpty() &&
            filters.assetType == HistoryFilters.AssetType.ALL &&
            filters.searchQuery.isNullOrEmpty())

        val modeFilterActive = when (mode) {
            HistoryMode.PortfolioHistory -> false
            HistoryMode.AccountHistory -> false
            else -> filters.chain.chainSlug != "all"
        }

        return newFilterActive || modeFilterActive
    }

    /**
     * This is the exact negation of isAtLeastOneActive for every filters and mode combination.
     */
    private fun isNoneActiveFilters(filters: HistoryFilters, mode: HistoryMode): Boolean {
        val newFilters = (
            filters.transactionTypes.isEmpty() &&
                filters.assetType == HistoryFilters.AssetType.ALL &&
                filters.searchQuery.isNullOrEmpty()
            )
        val modeFilters = when (mode) {
            HistoryMode.AccountHistory -> true
            HistoryMode.PortfolioHistory -> true
            else -> filters.chain.chainSlug == "all"
        }
        return newFilters && modeFilters
    }

    override suspend fun invoke(
        state: HistoryState,
        actionHandler: (HistoryAction) -> Unit,
    ): HistoryUIState {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state. LLLL
        // gives the standalone full month name.
        val timeFormatter =
            SimpleDateFormat("LLLL d, yyyy", Locale.getDefault())
        val items = buildList {
            // Keeps the first item for each id. All layout below uses this list, while the cursor
            // check uses the original feed.
            val uniqueHistoryFeed = state.historyFeed.items.distinctBy { it.id }
            // The bar appears only when displayFiltersBar is set and there are items or an active
            // filter. Its argument is true when no filter is active.
            if ((uniqueHistoryFeed.isNotEmpty() || isAtLeastOneActive(state.filters, state.mode)) &&
                state.displayFiltersBar
            ) {
                add(
                    HistoryScreenUIItem.FiltersBarUIItem(
                        !isAtLeastOneActive(state.filters, state.mode),
                    ),
                )
            }

            if (state.isSearchMode && state.filters.searchQuery.isNullOrEmpty()) {
                add(SearchHintUIItem(R.string.try_searching_for_tokens_protocols_and_tags))
            }

            // These track the current date and wallet groups. Resetting the wallet on a new date
            // makes each date section start with its own wallet header.
            var currentDate: Date? = null
            var currentAccountAddress: String? = null
            uniqueHistoryFeed.forEachIndexed { index, item ->
                if (item.date != currentDate) {
                    add(HistoryScreenUIItem.DateUIItem(timeFormatter.format(item.date).capitalizeFirstChar()))
                    currentDate = item.date
                    currentAccountAddress = null
                }

                // Group items by wallet when several accounts are shown together
                if (state.multipleAccountsToDisplayMode && item.accountAddress != currentAccountAddress) {
                    // Separates consecutive wallet groups within one date but never puts a divider
                    // right under a date header.
                    if (lastOrNull() !is HistoryScreenUIItem.DateUIItem) {
                        add(DividerUIItem())
                    }
                    add(
                        HistoryScreenUIItem.WalletAddressItem(
                            namesMap[item.accountAddress] ?: "",
                            item.accountAddress,
                            avatarsMap[item.accountAddress],
                        ),
                    )
                    currentAccountAddress = item.accountAddress
                }

                add(historyActionDBMapper.map(item, resourceManager, state.hideBalance))

                // Adds a divider only between neighbours whose localDate differs and never after
                // the last item. Headers compare date instead.
                if (uniqueHistoryFeed.lastIndex != index &&
                    uniqueHistoryFeed[index + 1].localDate != item.localDate
                ) {
                    add(DividerUIItem())
                }
            }

            // A non-null cursor means more pages exist, so load-more goes after the feed rows.
            if (state.historyFeed.historyActionsCursor != null) {
                add(HistoryScreenUIItem.LoadMoreUIItem)
            }

            // The shimmer is used only when nothing has loaded yet, so refreshing a non-empty list
            // keeps its rows.
            if (uniqueHistoryFeed.isEmpty() && state.isLoading) {
                // Placeholder rows while the first page is loading
                addAll(List(15) { HistoryScreenUIItem.ShimmerLoadingUIItem })
            } else if (uniqueHistoryFeed.isEmpty() && state.isDoneWithFetching && !state.loadingFailed) {
                // With active filters, the empty state is "no results." With no filters and not in
                // search mode, it is "no transactions." Search mode with no filters adds neither,
                // leaving only the hint.
                if (isAtLeastOneActive(state.filters, state.mode)) {
                    add(createEmptySearchUIItem())
                } else if (!state.isSearchMode && isNoneActiveFilters(state.filters, state.mode)) {
                    add(createEmptyUIItem())
                }
            }
        }

        // The 260 dp bottom spacer is used only in portfolio mode. The back button is available
        // only in ActivityHistory.
        return HistoryUIState(
            items = items,
            bottomSpaceItemHeight = if (state.mode.isPortfolio()) 260.dp else 0.dp,
            hasNextPage = state.historyFeed.historyActionsCursor != null,
            loadingNextPage = state.isLoading,
            isRefreshing = state.isRefreshing,
            filtersActive = isAtLeastOneActive(state.filters, state.mode),
            searchQuery = state.filters.searchQuery.orEmpty(),
            searchBarVisible = state.isSearchMode,
            isBackButtonAvailable = state.mode == HistoryMode.ActivityHistory,
        )
    }
}
