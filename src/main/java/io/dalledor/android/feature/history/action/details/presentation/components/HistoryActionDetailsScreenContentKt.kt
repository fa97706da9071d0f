/*
 * Builds the scrollable body of the history action details sheet from the flat list in
 * uiState.items, picking out each item kind by type and drawing them in a fixed order: header,
 * failure banner, asset and NFT rows, pending transaction block, an optional repeat button, then
 * info sections. The position of an item in the list matters only inside the asset/NFT group and
 * the info section group; for the other kinds only the first match is used. Clicks are turned into
 * HistoryActionDetailsAction values and passed to actionHandler. Apart from the scroll position,
 * the composable keeps no state of its own.
 */
package io.dalledor.android.feature.history.action.details.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.modifier.RoundedCornerType
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.feature.history.action.details.R
import io.dalledor.android.feature.history.action.details.presentation.HistoryActionDetailsAction
import io.dalledor.android.feature.history.action.details.presentation.models.HistoryActionDetailsUIItem
import io.dalledor.android.feature.history.action.details.state.HistoryActionDetailsUIState

/**
 * If the list holds several header, failure or pending items, only the first of each is drawn and
 * the rest are silently ignored; when a kind is missing, its block is skipped.
 */
@Composable
fun HistoryActionDetailsScreenContent(
    modifier: Modifier = Modifier,
    uiState: HistoryActionDetailsUIState,
    actionHandler: (HistoryActionDetailsAction) -> Unit,
) {
    // Clip and background come before padding, so the rounded top-corner surface also covers the
    // padded area; padding comes before verticalScroll, so the insets stay fixed while the content
    // scrolls inside them.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(color = DalledorTheme.colors.neutralBackground)
            .padding(
                top = Gap.gap,
                bottom = Gap.l,
            )
            .verticalScroll(
                state = rememberScrollState(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // run makes the header item the receiver, so title and subtitle are read from it; without
        // a header item there is also no close button and no way to raise CloseClick from here.
        uiState
            .items
            .filterIsInstance<HistoryActionDetailsUIItem.BottomSheetHeaderUIItem>()
            .firstOrNull()
            ?.run {
                HistoryActionDetailsBottomSheetHeaderItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Gap.gap),
                    title = title,
                    subtitle = subtitle,
                    closeButtonClick = {
                        actionHandler(HistoryActionDetailsAction.CloseClick)
                    },
                )
            }

        // Only the presence of a TransactionFailedUIItem matters; none of its fields are passed to
        // the banner.
        uiState
            .items
            .filterIsInstance<HistoryActionDetailsUIItem.TransactionFailedUIItem>()
            .firstOrNull()
            ?.run {
                HistoryTransactionFailedItem(
                    modifier = Modifier
                        .padding(
                            start = Gap.gap,
                            top = Gap.gap,
                            end = Gap.gap,
                        )
                        .fillMaxWidth(),
                )
            }

        // This gap is always drawn, even when neither the header nor the failure banner is
        // present.
        Spacer(Modifier.padding(vertical = Gap.xs))

        // Asset and NFT items are merged into one group that keeps their relative order from
        // items, so corner shapes and dividers run across both kinds as one card.
        val assetItems = uiState.items.filter {
            it is HistoryActionDetailsUIItem.AssetUIItem || it is HistoryActionDetailsUIItem.NftUIItem
        }
        // Both branches send NavigateToAddressButtonClick with the row's dataToCopy, so the
        // handler cannot tell a token row from an NFT row.
        assetItems.forEachIndexed { index, uiItem ->
            when (uiItem) {
                is HistoryActionDetailsUIItem.AssetUIItem -> HistoryActionDetailsTokenItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Gap.gap)
                        .clip(
                            shape = when {
                                // The size check must come first; otherwise a single row would
                                // match index == 0 and get only top corners. With three rows:
                                // index 0 gets top, 1 none and 2 bottom.
                                assetItems.size == 1 -> RoundedCornerType.all(12.dp)
                                // Padding comes before clip, and clip before background, so the
                                // surface colour is inset from the edges and cut to the chosen
                                // corners.
                                index == 0 -> RoundedCornerType.top(12.dp)
                                index == assetItems.lastIndex -> RoundedCornerType.bottom(12.dp)
                                else -> RoundedCornerType.none()
                            }
                        )
                        .background(color = DalledorTheme.colors.surface)
                        .safeClick(
                            ripple = DalledorRipple.Ripple(isBounded = true),
                            onClick = {
                                actionHandler(
                                    HistoryActionDetailsAction.NavigateToAddressButtonClick(
                                        dataToCopy = uiItem.dataToCopy,
                                    )
                                )
                            },
                        ),
                    hideBalance = uiState.hideBalance,
                    iconUrl = uiItem.iconUrl,
                    fallbackIconStartText = uiItem.fallbackIconStartText,
                    headerText = uiItem.headerText,
                    titleText = uiItem.titleText,
                    titleTextColor = uiItem.titleTextColor,
                    subtitleText = uiItem.subtitleText,
                )

                is HistoryActionDetailsUIItem.NftUIItem -> HistoryActionDetailsNftItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Gap.gap)
                        .clip(
                            shape = when {
                                // NFT rows follow the same position rule as token rows, so a mixed
                                // group still has rounded corners only at its outer ends.
                                assetItems.size == 1 -> RoundedCornerType.all(12.dp)
                                index == 0 -> RoundedCornerType.top(12.dp)
                                index == assetItems.lastIndex -> RoundedCornerType.bottom(12.dp)
                                else -> RoundedCornerType.none()
                            }
                        )
                        .background(color = DalledorTheme.colors.surface)
                        .safeClick(
                            ripple = DalledorRipple.Ripple(isBounded = true),
                            onClick = {
                                actionHandler(
                                    HistoryActionDetailsAction.NavigateToAddressButtonClick(
                                        dataToCopy = uiItem.dataToCopy,
                                    )
                                )
                            },
                        ),
                    headerVisible = uiItem.headerVisible,
                    headerText = uiItem.headerText,
                    url = uiItem.url,
                    mediaType = uiItem.mediaType,
                    name = uiItem.name,
                    subtitle = uiItem.subtitle,
                    subtitleColor = uiItem.nameTextColor,
                )

                else -> Unit
            }
            // A divider goes between rows, never after the last one; for three rows there are
            // dividers after index 0 and index 1, and none for a single row.
            if (index < assetItems.size - 1) {
                DalledorDivider(
                    modifier = Modifier
                        .height(0.5.dp)
                        .fillMaxWidth()
                        .padding(horizontal = Gap.gap),
                    roundedCornerShape = Corner.none,
                )
            }
        }
        // The trailing gap is added only when the group exists, so an empty group does not leave
        // two gaps in a row.
        if (assetItems.isNotEmpty()) {
            Spacer(Modifier.padding(vertical = Gap.xs))
        }
        // The pending item is looked up once and kept, because its presence also decides the extra
        // gap above the repeat button.
        val pendingTransaction = uiState.items
            .filterIsInstance<HistoryActionDetailsUIItem.PendingTransactionUIItem>()
            .firstOrNull()
        // actionHandler is passed through unchanged, so the pending block raises its own actions
        // instead of this composable mapping them.
        pendingTransaction?.run {
            HistoryActionPendingTransactionItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Gap.gap),
                title = title,
                transactionHash = transactionHash,
                speedUpButtonVisible = speedUpButtonVisible,
                cancelButtonVisible = cancelButtonVisible,
                progressBarVisible = progressBarVisible,
                cancelledTransactionIconVisible = cancelledTransactionIconVisible,
                actionHandler = actionHandler,
            )
        }

        // Both cases share one button; when both flags are true, the copy-trade text and icon win,
        // and RepeatTransaction reports isCopyTrade = true.
        if (uiState.showCopyTradeButton || uiState.isTryAgainButtonVisible) {
            // The extra top gap appears only when a pending block sits directly above the button.
            pendingTransaction?.let {
                Spacer(Modifier.padding(top = Gap.xs))
            }
            val buttonBackgroundResId: Int = if (uiState.showCopyTradeButton) {
                R.drawable.ic_swap_20dp
            } else {
                R.drawable.ic_reload
            }
            // copyTradeButtonText is used as a string resource id taken from state, while the
            // try-again text is a fixed resource.
            val buttonTextResId: Int = if (uiState.showCopyTradeButton) {
                uiState.copyTradeButtonText
            } else {
                R.string.try_again
            }

            // An icon is attached only in copy-trade mode: takeIf returns null otherwise, so the
            // button has no icon in try-again mode.
            DalledorPrimaryButton(
                text = stringResource(id = buttonTextResId),
                onClick = {
                    actionHandler(
                        HistoryActionDetailsAction.RepeatTransaction(
                            isCopyTrade = uiState.showCopyTradeButton,
                        )
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Gap.gap),
                icon = IconHolder.DrawableResIcon(buttonBackgroundResId).takeIf { uiState.showCopyTradeButton },
            )
        }

        // This gap is always drawn before the info sections, whatever was shown above.
        Spacer(Modifier.padding(vertical = Gap.xs))

        // Info sections keep their order from items, and index is their position within this
        // filtered list only.
        val infoSectionItems = uiState.items.filterIsInstance<HistoryActionDetailsUIItem.InfoSectionUIItem>()
        infoSectionItems.forEachIndexed { index, uiItem ->
            HistoryActionDetailsInfoSectionItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Gap.gap)
                    .clip(
                        when {
                            // The same first/last corner rule as the asset group applies, but no
                            // background is set here, so the surface colour comes from the section
                            // composable itself.
                            infoSectionItems.size == 1 -> RoundedCornerType.all(12.dp)
                            index == 0 -> RoundedCornerType.top(12.dp)
                            index == infoSectionItems.lastIndex -> RoundedCornerType.bottom(12.dp)
                            else -> RoundedCornerType.none()
                        },
                    ),
                uiItem = uiItem,
                actionHandler = actionHandler,
            )
            // lastIndex gives the same between-rows rule as size - 1 above. Because width comes
            // after padding, the divider is a 1dp-high, 16dp-wide line in the surface colour,
            // shifted right by Gap.m.
            if (index < infoSectionItems.lastIndex) {
                DalledorDivider(
                    modifier = Modifier
                        .height(1.dp)
                        .padding(start = Gap.m)
                        .width(16.dp),
                    color = DalledorTheme.colors.surface,
                )
            }
        }
    }
}
