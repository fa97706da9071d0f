/*
 * Renders a watchlist screen as one vertically scrolling column built from a flat list of UI item
 * models, choosing a composable for each model by its runtime type. Taps inside the rendered items
 * become WalletsWatchlistAction values sent through a single action callback, so the caller owns
 * the list, the state and all handling. A preview feeds it a sample list of loading placeholders,
 * spacers, a banner, a header and one account summary.
 */
package io.dalledor.android.feature.watchlist.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.shimmer
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.watchlist.R
import io.dalledor.android.feature.watchlist.presentation.WalletsWatchlistAction
import io.dalledor.android.feature.watchlist.presentation.models.WalletsWatchlistUIItem
import io.dalledor.android.ui.components.AccountSummaryItem
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.compose.AccountLoadingItem
import io.dalledor.android.ui.components.compose.HeaderItem
import io.dalledor.android.ui.components.compose.WalletBannerItem
import io.dalledor.android.ui.components.items.AccountLoadingUIItem
import io.dalledor.android.ui.components.items.AccountSummaryUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.items.WalletBannerUIItem

/**
 * Items are drawn in the order of the list. Any item type not matched below falls into the empty
 * else branch, so it renders nothing and takes no space.
 */
@Composable
fun WalletsWatchlistScreenContent(
    modifier: Modifier = Modifier,
    items: List<UIItem>,
    action: (WalletsWatchlistAction) -> Unit,
) {
    // Because the column uses verticalScroll rather than a lazy list, every item in the list is
    // composed at once, however long the list is.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The loop has no keys, so items are composed by their position in the list.
        for (item in items) {
            when (item) {
                is AccountLoadingUIItem -> {
                    // The shimmer modifier comes before padding in the chain, so the effect covers
                    // the full width, including the horizontal gap.
                    AccountLoadingItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shimmer()
                            .padding(horizontal = Gap.gap),
                    )
                }
                is AccountSummaryUIItem -> {
                    // The clicked value from the summary row is wrapped in AccountClick. Only top
                    // padding is given vertically, so spacing below a row comes from whatever item
                    // follows it.
                    AccountSummaryItem(
                        accountSummary = item,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = Gap.gap,
                                top = Gap.xs,
                                end = Gap.gap,
                            ),
                        onAccountClick = { action(WalletsWatchlistAction.AccountClick(it)) },
                    )
                }
                is SpaceUIItem -> {
                    // The height is taken from the item, so the producer of the list sets the
                    // vertical spacing, for example SpaceUIItem(Gap.xs) in the preview.
                    Spacer(modifier = Modifier.height(item.height))
                }
                is WalletBannerUIItem -> {
                    // The banner's create action and the header's add button both send
                    // AddWalletButtonClick, so the handler cannot tell which one was tapped.
                    WalletBannerItem(
                        walletBannerUIItem = item,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Gap.gap),
                        onCreateWalletClick = { action(WalletsWatchlistAction.AddWalletButtonClick) },
                    )
                }
                is WalletsWatchlistUIItem.WatchingWalletsTitleUI -> {
                    // The edit button's visibility comes from the item, while the title is always
                    // the fixed watching string resource.
                    HeaderItem(
                        isEditVisible = item.isEditButtonVisible,
                        titleRes = R.string.watching,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Gap.gap),
                        onAddButtonClick = { action(WalletsWatchlistAction.AddWalletButtonClick) },
                        onEditButtonClick = { action(WalletsWatchlistAction.EditWalletsButtonClick) },
                    )
                }
                else -> {}
            }
        }
    }
}

@ScreenContentPreview
@Composable
private fun WalletsWatchlistScreenContentPreview() {
    // The sample shows three loading rows, each followed by a spacer, then the banner, the header
    // with edit visible and one summary with placeholder text; the action callback does nothing.
    WalletsWatchlistScreenContent(
        items = listOf(
            AccountLoadingUIItem,
            SpaceUIItem(Gap.xs),
            AccountLoadingUIItem,
            SpaceUIItem(Gap.xs),
            AccountLoadingUIItem,
            SpaceUIItem(Gap.xs),
            WalletBannerUIItem(
                imageRes = R.drawable.create_wallet_banner_img,
                titleRes = R.string.create_a_wallet,
                descriptionRes = R.string.create_wallet_to_exlore_web3,
                actionRes = R.string.create,
            ),
            SpaceUIItem(Gap.xs),
            WalletsWatchlistUIItem.WatchingWalletsTitleUI(
                isEditButtonVisible = true,
            ),
            SpaceUIItem(Gap.xs),
            AccountSummaryUIItem(
                accountAddress = "123",
                nameText = "123",
                primaryValueText = listOf(
                    "123" to DalledorColor.NeutralTertiery,
                ),
                percentageChangeText = "123" to DalledorColor.NeutralTertiery,
                avatarDtoUi = null,
            ),
        ),
        action = {},
    )
}
