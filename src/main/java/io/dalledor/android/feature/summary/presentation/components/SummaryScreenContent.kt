/*
 * Turns a flat list of UI items into the summary feed. Each item picks its composable by type, and
 * every user gesture becomes a SummaryAction passed to the one onAction callback. Items are drawn
 * in list order inside a single LazyColumn, and item types not matched here render nothing. An
 * edit-widgets button is always appended after the last item. Most rows share one full-width,
 * side-padded modifier, while sections that need to reach the screen edges build their own.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.feature.summary.R
import io.dalledor.android.feature.summary.presentation.SummaryAction
import io.dalledor.android.feature.summary.presentation.models.SummaryUIItem
import io.dalledor.android.ui.components.AccountSummaryItem
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.compose.AccountLoadingItem
import io.dalledor.android.ui.components.compose.BannerItem
import io.dalledor.android.ui.components.compose.DetailedCardsSection
import io.dalledor.android.ui.components.compose.HeaderItem
import io.dalledor.android.ui.components.compose.HeaderWithIconItem
import io.dalledor.android.ui.components.compose.HistoryActionItem
import io.dalledor.android.ui.components.compose.HistoryLoadingShimmerItem
import io.dalledor.android.ui.components.compose.SimpleCardsTextAndIconSection
import io.dalledor.android.ui.components.compose.WalletBannerItem
import io.dalledor.android.ui.components.items.AccountLoadingUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.HistoryActionUIItem
import io.dalledor.android.ui.components.items.WalletBannerUIItem

/**
 * The summary feed: one row per UI item, in the order the mapper built them, then the button that
 * opens the widget editor.
 */
@Composable
fun SummaryScreenContent(
    modifier: Modifier = Modifier,
    items: List<UIItem>,
    onAction: (SummaryAction) -> Unit,
) {
    // Shared by most rows: full width, with Gap.gap padding at both sides. The dapp and token
    // favourites, the hot-in-portfolio token list and history rows use their own modifiers
    // instead, so they can span edge to edge or pad inside their tap area.
    val rowModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Gap.gap)
    // The caller's modifier sizes the list. The Gap.xxxl bottom content padding leaves room under
    // the final button when the list is scrolled to its end.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = Gap.xxxl),
    ) {
        // The index is ignored and no keys are given, so rows are identified by position. State
        // remembered inside a row stays with its position, not with the item, when items are
        // inserted or removed. The final else branch swallows any item type that is not listed, so
        // a new type shows nothing until it gets a branch here.
        itemsIndexed(items) { _, item ->
            when (item) {
                is SummaryUIItem.SummaryGapUI -> Spacer(Modifier.height(item.height))
                is SummaryUIItem.UndoableUIItem -> UndoableItem(
                    modifier = rowModifier,
                    item = item,
                    onEnterClick = { onAction(SummaryAction.UndoableItemClick(item.type)) },
                    onDismissClick = { onAction(SummaryAction.UndoableItemDismiss(item.type)) },
                    onQuestionClick = {},
                )
                is SummaryUIItem.PortfolioSummaryUI -> PortfolioItem(
                    modifier = rowModifier,
                    portfolioSummaryUIItemUI = item.summary,
                    onPortfolioClick = { onAction(SummaryAction.PortfolioClick) },
                )
                // Matched by equality rather than with is, because this item is a single object
                // with no data; the same holds for ShowAllWalletsUI and the two hot-in-portfolio
                // states. Each of the three buttons sends its own action with no payload.
                SummaryUIItem.SummaryQuickActions -> SummaryQuickActions(
                    modifier = rowModifier,
                    onSendClick = { onAction(SummaryAction.SendClick) },
                    onReceiveClick = { onAction(SummaryAction.ReceiveClick) },
                    onSwapClick = { onAction(SummaryAction.SwapClick) },
                )
                is AccountLoadingUIItem -> AccountLoadingItem(modifier = rowModifier.shimmer())
                is SummaryUIItem.MyWalletsTitleUI -> HeaderItem(
                    isEditVisible = item.isEditButtonVisible,
                    titleRes = R.string.my_wallets,
                    modifier = rowModifier,
                    onAddButtonClick = { onAction(SummaryAction.AddWalletClick) },
                    onEditButtonClick = { onAction(SummaryAction.EditWalletsClick) },
                )
                is WalletBannerUIItem -> WalletBannerItem(
                    walletBannerUIItem = item,
                    modifier = rowModifier,
                    onCreateWalletClick = { onAction(SummaryAction.AddWalletClick) },
                )
                is SummaryUIItem.AccountSummaryUI -> AccountSummaryItem(
                    accountSummary = item.accountSummary,
                    modifier = rowModifier.padding(top = Gap.xs),
                    shouldDrawMoreAccountsVisually = item.shouldDrawMoreAccountsVisually,
                    onAccountClick = { onAction(SummaryAction.AccountClick(it)) },
                )
                // The show-all link is a plain centred Text made clickable. safeClick is applied
                // after the horizontal padding but before the vertical padding. As a result, the
                // Gap.s above and below fall inside the tap area, while the side insets do not.
                SummaryUIItem.ShowAllWalletsUI -> Text(
                    text = stringResource(R.string.all),
                    modifier = rowModifier
                        .safeClick(onClick = { onAction(SummaryAction.ShowAllWalletsClick) })
                        .padding(vertical = Gap.s),
                    color = DalledorTheme.colors.primaryRegular,
                    style = DalledorTheme.typography.bodyAccent,
                    textAlign = TextAlign.Center,
                )
                is SummaryUIItem.CarouselBannersUI -> LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(Gap.xs),
                    contentPadding = PaddingValues(horizontal = Gap.gap),
                ) {
                    // Every banner card gets the same fixed 300 dp width whatever its content, and
                    // the row's own contentPadding provides the side inset. Tapping a banner sends
                    // BannerClick and skipping it sends BannerCloseClick, each with the value
                    // BannerItem passes back.
                    items(item.banners) { banner ->
                        BannerItem(
                            banner = banner,
                            modifier = Modifier.width(300.dp),
                            onAction = { onAction(SummaryAction.BannerClick(it)) },
                            onSkip = { onAction(SummaryAction.BannerCloseClick(it)) },
                        )
                    }
                }
                is HeaderUIItem -> HeaderWithIconItem(
                    modifier = rowModifier,
                    headerUIItem = item,
                    onClick = { onAction(SummaryAction.HeaderClick(it)) },
                )
                is SummaryUIItem.HistoryShimmerLoadingUIItem -> HistoryLoadingShimmerItem(modifier = rowModifier)
                is SummaryUIItem.EmptyTransactionUI -> Text(
                    text = stringResource(item.text),
                    modifier = rowModifier.padding(vertical = Gap.s),
                    color = DalledorTheme.colors.neutralSecondary,
                    style = DalledorTheme.typography.caption,
                )
                is HistoryActionUIItem -> HistoryActionItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .safeClick(
                            ripple = DalledorRipple.Ripple(isBounded = true),
                            onClick = { onAction(SummaryAction.HistoryActionClick(item.action)) },
                        )
                        .padding(horizontal = Gap.gap, vertical = Gap.s),
                    outgoingAssetImage = item.outgoingAssetImage,
                    incomingAssetImage = item.incomingAssetImage,
                    leftTitle = item.leftTitle,
                    leftSubtitle = item.leftSubtitle,
                    rightTitle = item.rightTitle,
                    rightSubtitle = item.rightSubtitle,
                    nftImageUrls = item.nftImageUrls,
                    isBalanceHidden = item.isBalanceHidden,
                    isPending = item.isPending,
                    chainIconUrl = item.chainIconUrl,
                    chainNameFirstLetter = item.chainNameFirstLetter,
                    rightTitleColor = item.rightTitleColor,
                    hasTwoTransferImages = item.hasTwoTransferImages,
                )
                is SummaryUIItem.GasPriceWidgetUI -> GasPriceWidgetItem(
                    modifier = rowModifier,
                    gasPriceWidgetUI = item,
                    onClick = {},
                )
                is SummaryUIItem.FavoriteDapps -> SimpleCardsTextAndIconSection(
                    modifier = Modifier.fillMaxWidth(),
                    items = item.favoriteDapps,
                    onClick = { onAction(SummaryAction.DappClick(it)) },
                )
                is SummaryUIItem.FavoriteTokensUI -> DetailedCardsSection(
                    modifier = Modifier.fillMaxWidth(),
                    items = item.favoriteTokens,
                    onClick = { onAction(SummaryAction.AssetClick(it.id, it.name)) },
                )
                is SummaryUIItem.RewardsWidgetUI -> RewardsWidgetItem(
                    modifier = rowModifier,
                    item = item,
                    onLevelClick = { onAction(SummaryAction.RewardsLevelClick) },
                    onInvitationCenterClick = { onAction(SummaryAction.InvitationCenterClick) },
                )
                is SummaryUIItem.MusicWidgetUI -> MusicWidgetItem(
                    modifier = rowModifier,
                    item = item,
                    onMusicClick = { onAction(SummaryAction.MusicClick(it)) },
                )
                // This card gets onAction itself rather than a wrapped lambda, so it builds its
                // own SummaryAction values. The token list below is handled the same way.
                SummaryUIItem.HotInPortfolioOnboardingUIItem -> HotInPortfolioOnboardingItem(
                    modifier = rowModifier,
                    action = onAction,
                )
                // No callback is passed, so this empty state cannot raise any action.
                SummaryUIItem.HotInPortfolioEmptyUIItem -> HotInPortfolioEmptyItem(modifier = rowModifier)
                is SummaryUIItem.HotInPortfolioTokenListUIItem -> HotInPortfolioTokenListItem(
                    modifier = Modifier.fillMaxWidth(),
                    uiItem = item,
                    action = onAction,
                )
                else -> Unit
            }
        }
        // Added after all mapped items, so the edit-widgets button is the last row whatever the
        // list holds, including when items is empty.
        item {
            // Top padding comes before fillMaxWidth and the side padding after it. This gives a
            // Gap.xxl space above the button and the same Gap.gap side inset that rowModifier
            // uses.
            EditWidgetsButton(
                modifier = Modifier.padding(top = Gap.xxl).fillMaxWidth().padding(horizontal = Gap.gap),
                onClick = { onAction(SummaryAction.EditWidgetsClick) },
            )
        }
    }
}
