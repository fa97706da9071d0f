/*
 * Renders the chain selector as one lazy list built from the flat, ordered `uiState.items`,
 * choosing a row composable for each item type. Every user interaction goes out through the single
 * `action` callback as a `ChainSelectorAction`. The list's scroll state is shared with the
 * swipeable chain rows so that swiping is blocked while the list scrolls. Pinnable chain rows keep
 * a local copy of their item, which flips its pin flag as soon as the swipe starts, before the pin
 * or unpin action reaches the state holder. A preview builds a sample state that includes every
 * handled row type.
 */
package io.dalledor.android.feature.chains.selector.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.chains.common.components.AddNetworkItem
import io.dalledor.android.feature.chains.common.components.AddressChainItem
import io.dalledor.android.feature.chains.common.components.EmptyPlaceholderItem
import io.dalledor.android.feature.chains.common.components.ShimmerChainItem
import io.dalledor.android.feature.chains.common.components.TestnetsNotice
import io.dalledor.android.feature.chains.common.models.AddNetworkUIItem
import io.dalledor.android.feature.chains.common.models.AddressChainUIItem
import io.dalledor.android.feature.chains.selector.R
import io.dalledor.android.feature.chains.selector.presentation.ChainSelectorAction
import io.dalledor.android.feature.chains.selector.presentation.model.ChainNamespaceBannerUIItem
import io.dalledor.android.feature.chains.selector.state.ChainSelectorUIState
import io.dalledor.android.ui.components.compose.SwipeToPinComponent
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.ShimmerUIItem
import io.dalledor.api.chain.ChainCode

/**
 * Draws the rows in exactly the order of `uiState.items`, so headers, banners and placeholders
 * must already be placed by whoever builds that list. `modifier` is applied only to the
 * `LazyColumn`; each row builds its own modifiers.
 */
@Composable
@Suppress("LongMethod")
internal fun ChainSelectorScreenContent(
    modifier: Modifier = Modifier,
    uiState: ChainSelectorUIState,
    action: (ChainSelectorAction) -> Unit,
) {
    // The list state is created here, not hoisted, so the scroll position lasts only as long as
    // this composable stays in the composition.
    val lazyListState = rememberLazyListState()
    // `derivedStateOf` turns the scroll flag into its own state, so code that reads `isScrolling`
    // reacts only when scrolling starts or stops, not on every scroll frame.
    val isScrolling by remember {
        derivedStateOf { lazyListState.isScrollInProgress }
    }

    // Rows are centred horizontally, which matters for rows that do not fill the width.
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keys must be unique across the whole list, or `LazyColumn` throws at runtime. They also
        // decide which rows keep their remembered state and which rows `animateItem` moves.
        itemsIndexed(
            items = uiState.items,
            key = { index, item ->
                when (item) {
                    is AddressChainUIItem -> {
                        "${item.chainCode}${item.subtitle}${item.isPinned}"
                    }

                    is EmptyPlaceholderUIItem -> {
                        // The placeholder's identity follows its content, so a placeholder with
                        // changed content becomes a new item.
                        item.hashCode()
                    }

                    else -> {
                        // Every other row is keyed by its position, so these rows take on a new
                        // identity whenever the items before them are added or removed.
                        index
                    }
                }
            },
        ) { _, item ->
            when (item) {
                is HeaderUIItem -> {
                    // `item.title` is a string resource id that is resolved at composition time.
                    val title = stringResource(id = item.title)

                    // The top gap is outside `animateItem` and the inner padding is inside it, so
                    // the header's spacing above it stays fixed while the padded text animates.
                    Text(
                        modifier =
                            Modifier
                                .padding(top = Gap.middleXs)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .animateItem()
                                .padding(horizontal = Gap.gap, vertical = Gap.xs),
                        text = title,
                        color = DalledorTheme.colors.neutralTertiery,
                        style = DalledorTheme.typography.smallAccent,
                    )
                }

                is ShimmerUIItem -> {
                    // `IntrinsicSize.Max` gives the shimmer placeholder its height from its
                    // content's intrinsic size.
                    ShimmerChainItem(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Gap.gap)
                                .height(IntrinsicSize.Max),
                    )
                }

                is AddNetworkUIItem -> {
                    // `remember(action)` keeps the same click lambda while `action` is unchanged,
                    // so the row is not handed a new callback on every recomposition.
                    AddNetworkItem(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Gap.gap),
                        addNetworkUIItem = item,
                        onClick =
                            remember(action) {
                                { action(ChainSelectorAction.AddChainClick) }
                            },
                    )
                }

                is ChainNamespaceBannerUIItem -> {
                    // The bottom padding is larger than the top padding, which puts more space
                    // between the banner and the next row.
                    ChainBannerItem(
                        modifier =
                            Modifier
                                .padding(
                                    start = Gap.gap,
                                    top = Gap.xs,
                                    end = Gap.gap,
                                    bottom = Gap.gap,
                                ).fillMaxWidth(),
                        uiItem = item,
                        onClick =
                            remember(action) {
                                { action(ChainSelectorAction.ChainBannerClick) }
                            },
                    )
                }

                is AddressChainUIItem -> {
                    // Only pinnable chains can be swiped. The others render the plain row with the
                    // tap action alone.
                    if (item.isPinnable) {
                        // Holds a copy that flips its pin flag as soon as a swipe commits, so the
                        // row shows the new state before the upstream list changes. It is keyed on
                        // `item`, so it resets whenever a new item arrives.
                        var localPinnedItem by remember(item) { mutableStateOf(item) }

                        // `isPinned` comes from the upstream item, not the local copy. Only the
                        // drawn content shows the flipped state early.
                        SwipeToPinComponent(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .animateItem(),
                            isPinned = item.isPinned,
                            isSwipeEnabled = remember { { !isScrolling } },
                            swipeContent = { AddressChainItemContent(action, localPinnedItem) },
                            onWillingTogglePin = { localPinnedItem = localPinnedItem.copy(isPinned = !localPinnedItem.isPinned) },
                            onPinned = { action(ChainSelectorAction.PinAction(item.chainCode)) },
                            onUnpinned = { action(ChainSelectorAction.UnpinAction(item.chainCode)) },
                        )
                    } else {
                        // With no swipe wrapper, the row has no `animateItem` modifier of its own.
                        AddressChainItemContent(action, item)
                    }
                }

                is EmptyPlaceholderUIItem -> {
                    // The placeholder and the optional notice share one lazy item, so they scroll
                    // and are keyed together.
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        EmptyPlaceholderItem(
                            modifier =
                                Modifier
                                    .padding(top = Gap.xxl)
                                    .fillMaxWidth()
                                    .padding(Gap.gap),
                            item = item,
                            onActionClick = {
                                item.actionTitle?.let {
                                    // The click only sends `AddChainClick` when the placeholder
                                    // has an `actionTitle`. When the title is null, the click does
                                    // nothing.
                                    action(ChainSelectorAction.AddChainClick)
                                }
                            },
                        )

                        // The testnet notice only appears under the empty placeholder, so
                        // `showTestnetNotice` has no effect while the list has chain rows.
                        if (uiState.showTestnetNotice) {
                            TestnetsNotice(
                                modifier =
                                    Modifier
                                        .padding(top = Gap.gap)
                                        .fillMaxSize()
                                        .padding(horizontal = Gap.gap),
                            )
                        }
                    }
                }

                else -> {
                    // Any item type not handled above throws during composition, so each new UI
                    // item type needs a branch here.
                    throw NotImplementedError()
                }
            }
        }
    }
}

/**
 * Shared by the pinnable and plain chain rows. In the swipe path it receives the local copy, which
 * differs from the upstream item only in `isPinned`, so `SelectChain` gets the same chain code
 * either way.
 */
@Composable
private fun AddressChainItemContent(
    action: (ChainSelectorAction) -> Unit,
    item: AddressChainUIItem,
) {
    AddressChainItem(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Gap.gap)
                .safeClick(
                    ripple = DalledorRipple.Ripple(isBounded = true),
                    onClick = {
                        action(ChainSelectorAction.SelectChain(item.chainCode))
                    },
                ),
        item = item,
    )
}

/**
 * Neither sample chain is pinnable, so the preview never shows the swipe wrapper. The
 * placeholder's `actionTitle` is null, so its action click does nothing.
 */
@ScreenContentPreview
@Composable
private fun ChainSelectorScreenContentPreview() {
    // The preview is wrapped in the app theme because the rows read colours and typography from
    // `DalledorTheme`.
    DalledorTheme {
        // The two `ShimmerUIItem(0)` entries are keyed by position, so their equal content does
        // not cause a duplicate key.
        ChainSelectorScreenContent(
            uiState =
                ChainSelectorUIState(
                    items =
                        listOf(
                            ShimmerUIItem(0),
                            ShimmerUIItem(0),
                            HeaderUIItem(title = R.string.additional_features),
                            AddNetworkUIItem("Add network", R.drawable.ic_outline_add_circle_outline_24),
                            ChainNamespaceBannerUIItem(
                                icon = R.drawable.ic_outline_add_circle_outline_24,
                                title = R.string.chain_arrival_notice_test,
                            ),
                            HeaderUIItem(title = R.string.popular),
                            AddressChainUIItem(
                                chainCode = ChainCode("ethereum"),
                                name = "Ethereum",
                                iconUrl = "",
                                iconRes = null,
                                subtitle = "31 assets",
                                isSelected = false,
                                isPinnable = false,
                            ),
                            AddressChainUIItem(
                                chainCode = ChainCode("polygon"),
                                name = "Polygon",
                                iconUrl = "",
                                iconRes = null,
                                subtitle = "Test Net",
                                isSelected = false,
                                isPinnable = false,
                            ),
                            HeaderUIItem(title = R.string.all),
                            EmptyPlaceholderUIItem(
                                title = R.string.chains_placeholder_title,
                                icon = R.drawable.ic_no_found_items,
                                subtitle = R.string.no_items_found_placeholder_description,
                                actionTitle = null,
                            ),
                        ),
                    showTestnetNotice = true,
                ),
            action = {},
        )
    }
}
