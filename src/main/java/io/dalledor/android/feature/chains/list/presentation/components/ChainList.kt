/*
 * Draws the chain list screen as one lazy column built from uiState.uiItems. Each item subtype
 * gets its own composable, and user clicks are turned into ChainListAction values passed to the
 * action callback. Item keys are chosen per subtype so Compose can track rows, and the animateItem
 * modifiers on headers and pinnable rows animate those rows when they move. The caller may hoist
 * the LazyListState to read or drive scrolling, and showTestnetNotice only matters for the empty
 * placeholder row.
 */
package io.dalledor.android.feature.chains.list.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.feature.chains.common.components.AddNetworkItem
import io.dalledor.android.feature.chains.common.components.AddressChainItem
import io.dalledor.android.feature.chains.common.components.EmptyPlaceholderItem
import io.dalledor.android.feature.chains.common.components.PinnableAddressChainItem
import io.dalledor.android.feature.chains.common.components.ShimmerChainItem
import io.dalledor.android.feature.chains.common.components.TestnetsNotice
import io.dalledor.android.feature.chains.common.models.AddNetworkUIItem
import io.dalledor.android.feature.chains.common.models.AddressChainUIItem
import io.dalledor.android.feature.chains.common.models.PinnableAddressChainUIItem
import io.dalledor.android.feature.chains.list.presentation.ChainListAction
import io.dalledor.android.feature.chains.list.state.ChainListUIState
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.ShimmerUIItem

/**
 * Stateless list: it only reads uiState and reports intents through action, so every state change
 * must come back in as a new uiState.
 */
@Composable
fun ChainList(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    uiState: ChainListUIState,
    action: (ChainListAction) -> Unit,
) {
    LazyColumn(
        modifier.fillMaxSize(),
        state,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Pinnable rows are keyed by chainCode, subtitle, isPinned and tint joined into one
        // string, so toggling a pin yields a new key and the row counts as a different item.
        // Placeholders use their hashCode, and all other items use their position, so their keys
        // change whenever earlier items are inserted or removed. LazyColumn requires keys to be
        // unique within the list, and a repeated key throws at runtime.
        itemsIndexed(
            items = uiState.uiItems,
            key = { index, uiItem ->
                when (uiItem) {
                    is PinnableAddressChainUIItem -> {
                        // key includes pin state and tint, so the same chain in different states gets a distinct key
                        "${uiItem.chainItem.chainCode}${uiItem.chainItem.subtitle}${uiItem.isPinned}${uiItem.pinnableBackgroundTint}"
                    }
                    is EmptyPlaceholderUIItem -> uiItem.hashCode()
                    else -> index
                }
            },
        ) { index, item ->
            when (item) {
                is ShimmerUIItem -> {
                    // Loading row. Its IntrinsicSize.Max height lets the shimmer size itself to
                    // its tallest content instead of a fixed value.
                    ShimmerChainItem(
                        Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Max),
                    )
                }
                is AddressChainUIItem -> {
                    // The top gap is added only when an address row opens the list, and it sits
                    // inside the same item slot, so it scrolls away with that row.
                    if (index == 0) {
                        Spacer(Modifier.height(Gap.xs))
                    }
                    // The whole row is the click target. The bounded ripple stays inside the row's
                    // bounds, and a tap sends SelectChain with this item's chainCode.
                    AddressChainItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .safeClick(
                                ripple = DalledorRipple.Ripple(
                                    isBounded = true,
                                ),
                                onClick = { action(ChainListAction.SelectChain(item.chainCode)) },
                            ),
                        item = item,
                    )
                }
                is HeaderUIItem -> {
                    // Modifier order matters: the first padding insets start, top and end before
                    // the width is filled, then the vertical padding adds more space. That gives
                    // Gap.xs plus Gap.xs above the title and Gap.xs below it.
                    Text(
                        modifier = Modifier
                            .padding(
                                start = Gap.gap,
                                top = Gap.xs,
                                end = Gap.gap,
                            )
                            .fillMaxWidth()
                            .padding(vertical = Gap.xs)
                            .animateItem(),
                        text = stringResource(item.title),
                        color = DalledorTheme.colors.neutralTertiery,
                        style = DalledorTheme.typography.smallAccent,
                    )
                }
                is PinnableAddressChainUIItem -> {
                    // A pinnable row that opens the list gets the larger Gap.gap spacer rather
                    // than Gap.xs.
                    if (index == 0) {
                        Spacer(Modifier.height(Gap.gap))
                    }
                    // The lambdas are positional: the first sends PinChainClick with the whole
                    // item, and the second sends ChainClick with the chain code, so swapping them
                    // would swap pinning and opening.
                    PinnableAddressChainItem(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Gap.gap)
                            .wrapContentHeight()
                            .animateItem(),
                        item,
                        { action(ChainListAction.PinChainClick(item)) },
                        { action(ChainListAction.ChainClick(item.chainItem.chainCode)) },
                    )
                }
                is EmptyPlaceholderUIItem -> {
                    // The box takes the full viewport height, which pins the notice to the bottom
                    // of the visible area while the placeholder fills the top 80 percent.
                    Box(
                        Modifier.fillMaxWidth().fillParentMaxHeight(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        EmptyPlaceholderItem(
                            Modifier.fillMaxWidth().fillParentMaxHeight(0.8f),
                            null,
                            item = item,
                            onActionClick = { action(ChainListAction.AddChainClick) },
                        )
                        // The notice is drawn over the bottom centre of the box and appears only
                        // when the state asks for it.
                        if (uiState.showTestnetNotice) {
                            TestnetsNotice(Modifier.align(Alignment.BottomCenter))
                        }
                    }
                }
                is AddNetworkUIItem -> {
                    // This footer sends the same AddChainClick as the placeholder's action button,
                    // so both entry points lead to the same flow.
                    AddNetworkItem(
                        Modifier
                            .padding(horizontal = Gap.gap)
                            .fillMaxWidth(),
                        addNetworkUIItem = item,
                        onClick = { action(ChainListAction.AddChainClick) },
                    )
                }
                else -> TODO()
            }
        }
    }
}
