/*
 * Renders the history screen state as one scrolling list and turns user interaction and scroll
 * position into HistoryAction callbacks. Each entry of state.items is matched by its runtime type
 * to a row composable, and types with no branch draw nothing. Action rows and the filters bar send
 * their events through onAction. Two trailing items follow the data rows: the first sends LoadMore
 * once the list end is composed, and the second shows a loading footer. Paging flags in state
 * decide whether either of them does anything.
 */
package io.dalledor.android.feature.history.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.feature.history.HistoryAction
import io.dalledor.android.feature.history.presentation.models.HistoryScreenUIItem
import io.dalledor.android.feature.history.state.HistoryUIState
import io.dalledor.android.ui.components.compose.EmptySearchItem
import io.dalledor.android.ui.components.compose.HistoryActionItem
import io.dalledor.android.ui.components.compose.HistoryLoadingShimmerItem
import io.dalledor.android.ui.components.compose.LoadMoreItem
import io.dalledor.android.ui.components.compose.NewDesignEmptyItem
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.EmptySearchUIItem
import io.dalledor.android.ui.components.items.HistoryActionUIItem
import io.dalledor.android.ui.components.items.SearchHintUIItem
import io.dalledor.android.ui.components.models.DividerUIItem

/**
 * Stateless: everything shown comes from state, and every event goes out through onAction. The
 * caller must recompose with a new state after handling LoadMore, so that loadingNextPage can stop
 * repeated requests.
 */
@Composable
internal fun HistoryScreenContent(
    modifier: Modifier,
    state: HistoryUIState,
    onAction: (HistoryAction) -> Unit
) {
    // The bottom content padding comes from state.bottomSpaceItemHeight, which lets the last rows
    // scroll clear of whatever overlaps the bottom of the screen.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(
            bottom = state.bottomSpaceItemHeight
        ),
    ) {
        // Keys let the list keep each row's position and state across updates. Date and action
        // rows combine their own id or action with the index. Dividers, shimmer rows and the
        // wallet address row are keyed by index alone. Any other type uses its hashCode, so two
        // equal items of those types would get the same key.
        itemsIndexed(
            items = state.items,
            key = { index, item ->
                when (item) {
                    is HistoryScreenUIItem.DateUIItem -> item.id + index
                    is HistoryActionUIItem -> item.action + index
                    is DividerUIItem,
                    is HistoryScreenUIItem.ShimmerLoadingUIItem,
                    is HistoryScreenUIItem.WalletAddressItem -> index

                    else -> item.hashCode()
                }
            },
            itemContent = { index, item ->
                when (item) {
                    is DividerUIItem -> HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Gap.gap),
                        thickness = 0.5.dp,
                        color = DalledorTheme.colors.neutralDividers
                    )

                    is EmptyPlaceholderUIItem -> NewDesignEmptyItem(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = Gap.xxxl)
                            .background(DalledorTheme.colors.surface),
                        uiItem = item
                    )

                    is EmptySearchUIItem -> EmptySearchItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Gap.xxxl),
                        uiItem = item
                    )

                    is HistoryActionUIItem -> HistoryActionItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .safeClick(
                                ripple = DalledorRipple.Ripple(isBounded = true),
                                onClick = { onAction(HistoryAction.HistoryActionClick(item.action)) }
                            )
                            .padding(horizontal = Gap.gap, vertical = Gap.s)
                            .wrapContentHeight()
                            .background(DalledorTheme.colors.surface),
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

                    is SearchHintUIItem -> SearchHintItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Gap.xxxl),
                        uiItem = item,
                    )

                    is HistoryScreenUIItem.DateUIItem -> Text(
                        text = item.formattedDate,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = Gap.gap,
                                top = when (index) {
                                    // Only a date header at index 0 or 1 gets the smaller top gap,
                                    // for example one that sits under a single leading row. Every
                                    // later header gets Gap.xxl, which sets it apart from the rows
                                    // of the previous date.
                                    0, 1 -> Gap.m
                                    else -> Gap.xxl
                                },
                                end = Gap.gap
                            ),
                        color = DalledorTheme.colors.onSurfaceRegular,
                        style = DalledorTheme.typography.bodyAccent
                    )

                    is HistoryScreenUIItem.ShimmerLoadingUIItem ->  {

                        // Only the shimmer at index 0 gets extra space above it, so a screen full
                        // of placeholders starts below the same kind of gap the headers use.
                        val isFirstWithSpacer = index == 0

                        if (isFirstWithSpacer) {
                            Spacer(modifier = Modifier.height(Gap.xxl))
                        }

                        // The clip comes before the background so the surface colour is painted
                        // inside the rounded shape, not as a square behind it.
                        HistoryLoadingShimmerItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Gap.s)
                                .clip(RoundedCornerShape(Gap.s))
                                .background(DalledorTheme.colors.surface)
                        )
                    }

                    is HistoryScreenUIItem.WalletAddressItem -> HistoryWalletAddressItem(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = Gap.gap, top = Gap.gap),
                        uiItem = item,
                    )

                    is HistoryScreenUIItem.FiltersBarUIItem -> HistoryFiltersItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = Gap.gap, end = Gap.gap),
                        filtersActive = state.filtersActive,
                        onAction = onAction
                    )

                    else -> Unit
                }
            },
        )

        // A request is needed only when more pages exist and none is already loading or
        // refreshing. It is also skipped when the first row is an empty or no-results placeholder.
        // For example, hasNextPage=true, loadingNextPage=false, isRefreshing=false with a date
        // header first gives true. If loadingNextPage is true, it gives false.
        val loadMore = state.hasNextPage &&
                state.items.firstOrNull() !is EmptyPlaceholderUIItem &&
                state.items.firstOrNull() !is EmptySearchUIItem &&
                !state.loadingNextPage &&
                !state.isRefreshing

        // LazyColumn composes this item only when the end of the list scrolls near the viewport,
        // so reaching the bottom is what starts the request.
        item {
            if (loadMore) {
                // The Unit key fires the effect once each time it enters composition. Once
                // loadingNextPage turns true, the branch leaves composition. When it later becomes
                // true again, the effect enters again and a new request is sent.
                LaunchedEffect(Unit) {
                    onAction(HistoryAction.LoadMore)
                }
            }
        }

        item {
            // The footer shows while a page is loading and also when loadMore is true. This covers
            // the frame between sending LoadMore and the state reporting loadingNextPage, so the
            // footer does not flicker off.
            if (state.loadingNextPage || loadMore) {
                LoadMoreItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(DalledorTheme.colors.surface)
                )
            }
        }
    }
}
