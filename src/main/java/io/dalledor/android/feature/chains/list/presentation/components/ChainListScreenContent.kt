/*
 * Renders the chain list screen body as a column with a search button above the list while search
 * mode is off, and only the list in search mode. State comes in as ChainListUIState, and every
 * user event goes out through the single action callback. The only state held here is the default
 * scroll state. A preview builds twenty identical pinned items to show the layout with a full
 * list.
 */
package io.dalledor.android.feature.chains.list.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.chains.common.models.AddressChainUIItem
import io.dalledor.android.feature.chains.common.models.PinnableAddressChainUIItem
import io.dalledor.android.feature.chains.list.presentation.ChainListAction
import io.dalledor.android.feature.chains.list.state.ChainListUIState
import io.dalledor.android.ui.components.SearchButton
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.ShimmerUIItem
import io.dalledor.api.chain.ChainCode
import io.dalledor.android.feature.chains.list.R

/**
 * lazyListState defaults to rememberLazyListState, so the scroll position stays within this call;
 * passing a state from above lets the caller keep or drive scrolling.
 */
@Composable
fun ChainListScreenContent(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    uiState: ChainListUIState,
    action: (ChainListAction) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // In search mode the button is left out, so the list starts at the top of the column.
        if (!uiState.isSearchMode) {
            SearchButton(
                modifier = Modifier
                    .padding(Gap.gap, Gap.xxs)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                cornersRadius = Corner.s
            ) {
                // The click only emits SearchClick; entering search mode is up to the action
                // handler updating uiState.
                action(ChainListAction.SearchClick)
            }
        }

        // ChainList gets the same callback, so item events take the same path as the search click.
        ChainList(
            state = lazyListState,
            uiState = uiState,
            action = action
        )
    }
}

@ScreenContentPreview
@Composable
private fun PreviewChainListScreen() {
    DalledorTheme {
        // One item is built and added twenty times by repeat, giving a preview list of 20 equal
        // entries.
        val pinnableItems = PinnableAddressChainUIItem(
            pinnableIcon = R.drawable.ic_emoji_sad_eyes,
            pinnableIconTint = R.color.colorPrimary,
            pinnableBackgroundTint = R.color.colorPrimary,
            chainItem = AddressChainUIItem(
                chainCode = ChainCode("eth~"),
                name = "ETH",
                iconUrl = null,
                iconRes = R.drawable.ic_all_networks,
                subtitle = "$123.4",
                isSelected = true
            ),
            isPinned = true
        ).let { item -> buildList { repeat(20) { add(item) } } }
        val shimmerModels = MutableList(10) { ShimmerUIItem(0) }
        val emptyPlaceHolderModel = EmptyPlaceholderUIItem(
            title = R.string.no_custom_network_yet,
            icon = R.drawable.ic_emoji_sad_eyes,
            actionTitle = R.string.add_first
        )
        // Only uiItems is set, and action ignores every event.
        ChainListScreenContent(
            modifier = Modifier.fillMaxSize(),
            uiState = ChainListUIState(
                uiItems = pinnableItems
            ),
            action = {}
        )
    }
}
