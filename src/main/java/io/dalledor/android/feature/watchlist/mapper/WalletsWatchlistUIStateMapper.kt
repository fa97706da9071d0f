/*
 * Turns watchlist screen state into a flat list of UI rows, plus refresh and bottom-sheet flags.
 * Each account pair goes through SummaryUIMapper. Then one of three layouts is chosen: loading
 * placeholders, an empty-state banner, or a titled list of accounts.
 */
package io.dalledor.android.feature.watchlist.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.feature.watchlist.R
import io.dalledor.android.feature.watchlist.presentation.WalletsWatchlistAction
import io.dalledor.android.feature.watchlist.presentation.models.WalletsWatchlistUIItem
import io.dalledor.android.feature.watchlist.state.WalletsWatchlistState
import io.dalledor.android.feature.watchlist.state.WalletsWatchlistUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AccountLoadingUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.items.WalletBannerUIItem
import io.dalledor.android.ui.mappers.SummaryUIMapper
import javax.inject.Inject

class WalletsWatchlistUIStateMapper @Inject constructor(
    private val summaryUIMapper: SummaryUIMapper,
) : UIMapper<WalletsWatchlistState, WalletsWatchlistUIState, WalletsWatchlistAction> {

    /**
     * Only the item list is derived here; isRefreshing and shouldShowBottomSheet are copied
     * straight from state.
     */
    override suspend fun invoke(
        state: WalletsWatchlistState,
        actionHandler: (WalletsWatchlistAction) -> Unit
    ) = WalletsWatchlistUIState(
        items = mapWalletSection(
            state = state,
        ),
        isRefreshing = state.isRefreshing,
        shouldShowBottomSheet = state.shouldShowBottomSheet
    )

    /**
     * Loading wins over data: while isLoading is true, mapped accounts are left out even if
     * present. Example: three accounts with isLoading true gives five rows, three placeholders
     * with two xs spacers between them.
     */
    private fun mapWalletSection(state: WalletsWatchlistState): List<UIItem> {
        val list = mutableListOf<UIItem>()

        // Mapping runs before the branch, so it happens on every call, even when the loading
        // layout discards the result. A null portfolio value is passed through to the mapper as
        // is.
        val mappedItems = state.watchlistAccountData.map { pair: Pair<AddressName, PortfolioValueEntity?> ->
            summaryUIMapper.mapToAccountSummaryUi(pair.first, pair.second)
        }

        if (state.isLoading) {
            // Placeholder rows while accounts are loading
            list.add(AccountLoadingUIItem)
            list.add(SpaceUIItem(height = Gap.xs))
            list.add(AccountLoadingUIItem)
            list.add(SpaceUIItem(height = Gap.xs))
            list.add(AccountLoadingUIItem)
        } else if (mappedItems.isEmpty()) {
            // The empty layout has four rows: a spacer, the title with its edit button hidden, a
            // spacer and the add-address banner.
            list.add(SpaceUIItem(height = Gap.gap))
            list.add(
                WalletsWatchlistUIItem.WatchingWalletsTitleUI(
                    isEditButtonVisible = false,
                )
            )
            list.add(SpaceUIItem(height = Gap.s))
            list.add(
                WalletBannerUIItem(
                    imageRes = R.drawable.ic_watchlist_wallets_banner,
                    titleRes = R.string.watch_an_address,
                    descriptionRes = R.string.add_view_only_address,
                    actionRes = R.string.add,
                )
            )
        } else {
            // With N accounts this layout has N + 4 rows. The edit button is shown only here,
            // since only here is there something to edit.
            list.add(SpaceUIItem(height = Gap.gap))
            list.add(
                WalletsWatchlistUIItem.WatchingWalletsTitleUI(
                    isEditButtonVisible = true,
                )
            )
            list.add(SpaceUIItem(height = Gap.xxs))
            list.addAll(mappedItems)
            list.add(SpaceUIItem(height = Gap.gap))
        }

        return list
    }
}
