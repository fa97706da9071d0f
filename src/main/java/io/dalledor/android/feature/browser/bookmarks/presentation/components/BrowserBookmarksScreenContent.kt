/*
 * Draws the bookmarks screen as a Box that stacks an empty-list area, a grid of bookmark cards and
 * a bottom menu. Which of the two top areas shows depends only on whether uiState.items is empty.
 * The two conditions are opposites, so only one area is visible at a time, and AnimatedItem
 * animates the switch. The composable holds no state of its own. Every click goes to the caller as
 * a BrowserBookmarksAction through the action callback.
 */
package io.dalledor.android.feature.browser.bookmarks.presentation.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.core.compose.base.components.DefaultShimmerComponent
import io.dalledor.android.feature.browser.bookmarks.presentation.BrowserBookmarksAction
import io.dalledor.android.feature.browser.bookmarks.presentation.models.ShimmerShortSiteInfo
import io.dalledor.android.feature.browser.bookmarks.state.BrowserBookmarksUIState
import io.dalledor.android.ui.components.compose.SimpleCardTextAndIconItem
import io.dalledor.android.ui.components.compose.TabsMenuComponent
import io.dalledor.android.ui.components.items.SiteItemUI

@Composable
fun BrowserBookmarksScreenContent(
    modifier: Modifier = Modifier,
    uiState: BrowserBookmarksUIState,
    action: (BrowserBookmarksAction) -> Unit
) {
    // Box lets the bottom menu overlap the grid area. The grid's 72.dp bottom padding keeps that
    // strip free for the menu.
    Box(modifier = modifier) {
        // Shown while there are no bookmarks
        AnimatedItem(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            isVisible = uiState.items.isEmpty()
        ) {
        }

        // Visible exactly when the first AnimatedItem is hidden, so the grid animates in when the
        // first bookmark arrives and out when the last one is removed.
        AnimatedItem(
            modifier = Modifier
                .padding(bottom = 72.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            isVisible = !uiState.items.isEmpty()
        ) {
            // Adaptive(72.dp) fits as many columns as the width allows, each at least 72.dp wide;
            // ignoring padding and spacing, 360.dp would give five. Cells then widen to fill the
            // row, while each card keeps a fixed 72.dp width.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(72.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contentPadding = PaddingValues(Gap.gap),
                verticalArrangement = Arrangement.spacedBy(Gap.gap),
                horizontalArrangement = Arrangement.spacedBy(Gap.s)
            ) {
                // Suggestions are keyed by their id, so animateItem can follow a card over 200 ms
                // when items are removed or reordered. Any other item is keyed by its position.
                itemsIndexed(
                    items = uiState.items,
                    key = { index, item ->
                        if (item is SiteItemUI.SiteSuggestionUI) item.id else index
                    }
                ) { _, uiItem ->
                    when (uiItem) {
                        is SiteItemUI.SiteSuggestionUI -> SimpleCardTextAndIconItem(
                            modifier = Modifier
                                .width(72.dp)
                                .animateItem(placementSpec = tween(200)),
                            item = uiItem,
                            titleColor = DalledorTheme.colors.onSurfaceRegular,
                            onLongClick = {
                                action(
                                    BrowserBookmarksAction.ShowRemoveBookmarkBottomSheet(uiItem.realUrl)
                                )
                            },
                            dAppClick = {
                                action(BrowserBookmarksAction.SiteClick(uiItem.realUrl))
                            }
                        )
                        // ShimmerShortSiteInfo is matched by equality and shows a placeholder
                        // filling its cell. Any other item type draws nothing. Both click handlers
                        // above pass realUrl, not the id.
                        ShimmerShortSiteInfo -> DefaultShimmerComponent(modifier = Modifier.fillMaxSize())
                        else -> {
                        }
                    }
                }
            }
        }

        // Pinned to the bottom of the Box. Only the dots forward an action (MoreClicked); a tap on
        // the left item does nothing.
        TabsMenuComponent(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            leftTitle = "",
            onLeftItemClick = {},
            onDotsClick = { action(BrowserBookmarksAction.MoreClicked) }
        )
    }
}

@ScreenContentPreview
@Composable
private fun BrowserBookmarksScreenContentPreview() {
    DalledorTheme {

    }
}
