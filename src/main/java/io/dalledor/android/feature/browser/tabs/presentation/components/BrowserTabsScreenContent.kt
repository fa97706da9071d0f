/*
 * Draws the browser tabs screen from a BrowserTabsUIState and turns user clicks into
 * BrowserTabsAction values passed to one action callback. One Box stacks three layers. An
 * empty-state card appears only when the list holds a lone BrowserEmptyUI. A grid shows tab cards
 * and shimmer placeholders. A menu bar is pinned to the bottom. The preview supplies shimmer items
 * to show the loading look.
 */
package io.dalledor.android.feature.browser.tabs.presentation.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultShimmerComponent
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.feature.browser.tabs.R
import io.dalledor.android.feature.browser.tabs.presentation.BrowserTabsAction
import io.dalledor.android.feature.browser.tabs.presentation.models.ShimmerTabUIItem
import io.dalledor.android.feature.browser.tabs.presentation.models.TabUIItem
import io.dalledor.android.feature.browser.tabs.state.BrowserTabsUIState
import io.dalledor.android.ui.components.compose.BrowserEmptyItem
import io.dalledor.android.ui.components.compose.TabsMenuComponent
import io.dalledor.android.ui.components.items.BrowserEmptyUI

@Composable
internal fun BrowserTabsScreenContent(
    modifier: Modifier = Modifier,
    uiState: BrowserTabsUIState,
    action: (BrowserTabsAction) -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Visible only when the list has exactly one item and that item is a BrowserEmptyUI. For
        // example, [BrowserEmptyUI, TabUIItem] has size 2, so no empty card is shown.
        AnimatedItem(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            isVisible = uiState.items.size == 1 && uiState.items.firstOrNull() is BrowserEmptyUI,
        ) {
            // The safe cast repeats the visibility test inside the content, so if the items
            // change, the block draws nothing instead of failing on a cast.
            uiState.items.firstOrNull()?.let { (it as? BrowserEmptyUI)?.let {
                BrowserEmptyItem(
                    modifier = Modifier.padding(Gap.gap).fillMaxWidth(), item = it
                )
            } }
        }

        // Shown whenever the list is non-empty, including the lone-BrowserEmptyUI case. That item
        // falls to the else branch below and draws nothing in the grid. The 72dp bottom padding
        // leaves the area where the bottom-aligned menu sits.
        AnimatedItem(
            modifier = Modifier
                .padding(bottom = 72.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            isVisible = uiState.items.isNotEmpty(),
        ) {
            // Adaptive fits as many columns of at least 156dp as the width allows, counting the
            // horizontal spacing. For example, about 340dp of usable width gives two columns,
            // since three would need over 468dp.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(156.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contentPadding = PaddingValues(Gap.gap),
                verticalArrangement = Arrangement.spacedBy(Gap.gap),
                horizontalArrangement = Arrangement.spacedBy(Gap.m),
            ) {
                // Tabs are keyed by their id, other items by position
                itemsIndexed(uiState.items, key = { index, item ->
                    if (item is TabUIItem) item.id else index
                }) { index, item ->
                    when (item) {
                        is TabUIItem -> TabItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .animateItem(placementSpec = tween(200)),
                            item = item,
                            onClick = { action(BrowserTabsAction.TabClicked(item.id)) },
                            onCloseClick = { action(BrowserTabsAction.CloseTabClicked(item.id)) }
                        )
                        // ShimmerTabUIItem is matched by equality as a single value, and every
                        // copy is keyed by its index. Any other non-tab item renders nothing.
                        ShimmerTabUIItem -> DefaultShimmerComponent(modifier = Modifier.fillMaxSize())
                        else -> Unit
                    }
                }
            }
        }

        // Always shown, whatever the items, and anchored to the bottom over the grid's reserved
        // padding.
        TabsMenuComponent(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            leftTitle = stringResource(R.string.browser_new_tab),
            onLeftItemClick = { action(BrowserTabsAction.NewTabClicked) },
            onDotsClick = { action(BrowserTabsAction.MoreClicked) }
        )
    }
}

@ScreenContentPreview
@Composable
private fun BrowserTabsScreenContentPreview() {
    DalledorTheme {
        // Two shimmer items make the list size 2, so the empty card stays hidden and the grid
        // shows two placeholders.
        BrowserTabsScreenContent(
            uiState = BrowserTabsUIState(items = listOf(ShimmerTabUIItem, ShimmerTabUIItem)),
            action = {}
        )
    }
}
