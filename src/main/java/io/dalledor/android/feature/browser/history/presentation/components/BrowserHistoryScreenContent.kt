/*
 * Renders the browser history screen from a BrowserHistoryUIState and turns user input into
 * BrowserHistoryAction values passed to a single callback. A Box stacks three layers: an
 * empty-state card, a lazy list of history rows and a bottom menu bar. The card and the list are
 * driven by opposite checks on the same uiState.items. The composable keeps no state of its own,
 * so everything it shows comes from uiState.
 */
package io.dalledor.android.feature.browser.history.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.browser.history.R
import io.dalledor.android.feature.browser.history.presentation.BrowserHistoryAction
import io.dalledor.android.feature.browser.history.presentation.models.ShimmerSiteInfo
import io.dalledor.android.feature.browser.history.state.BrowserHistoryUIState
import io.dalledor.android.ui.components.compose.BrowserEmptyItem
import io.dalledor.android.ui.components.compose.TabsMenuComponent
import io.dalledor.android.ui.components.items.BrowserEmptyUI
import io.dalledor.android.ui.components.items.SiteItemUI

@Composable
fun BrowserHistoryScreenContent(
    modifier: Modifier = Modifier,
    uiState: BrowserHistoryUIState,
    action: (BrowserHistoryAction) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        // The visibility condition is the exact negation of the list's condition below, so a
        // change to either check should be made to both.
        AnimatedItem(isVisible = uiState.items.isEmpty()) {
            // The card is centered horizontally at the top of the Box, inset by Gap.gap on every
            // side.
            BrowserEmptyItem(
                modifier = Modifier
                    .padding(Gap.gap)
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                item = BrowserEmptyUI(
                    title = stringResource(id = R.string.history_empty_title),
                    subtitle = stringResource(id = R.string.get_out_there_and_start_exploring),
                    0,
                    0,
                    icon = R.drawable.ic_no_results_found_with_x
                )
            )
        }

        AnimatedItem(isVisible = uiState.items.isNotEmpty()) {
            // TabsMenuComponent is declared later in the same Box, so it is drawn over the list's
            // bottom edge. The 72.dp bottom padding keeps list content out of that strip.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 72.dp)
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.spacedBy(Gap.xs)
            ) {
                // Suggestion rows are keyed by their id, so a row keeps its identity when entries
                // are inserted or removed above it. Headers and shimmer placeholders are keyed by
                // their list index instead. Lazy list keys must be unique, so two suggestions with
                // the same id in one list are not allowed.
                itemsIndexed(
                    items = uiState.items,
                    key = { index, item ->
                        when (item) {
                            is SiteItemUI.SiteSuggestionUI -> item.id
                            else -> index
                        }
                    }
                ) { index, item ->
                    when (item) {
                        is SiteItemUI.SiteSuggestionUI -> SiteSuggestionItem(
                            modifier = Modifier
                                .fillMaxWidth(),
                            item = item,
                            onClick = { action(BrowserHistoryAction.SiteClick(item.id)) }
                        )

                        is SiteItemUI.HeaderSmallNeutralUI -> {
                            // Headers get a larger top inset (Gap.gap) than bottom inset (Gap.xs),
                            // which sets each header apart from the rows above it.
                            HeaderSmallNeutralItem(
                                modifier = Modifier
                                    .padding(
                                        start = Gap.m,
                                        top = Gap.gap,
                                        end = Gap.m,
                                        bottom = Gap.xs
                                    )
                                    .fillMaxWidth(),
                                item = item
                            )
                        }

                        // ShimmerSiteInfo is matched by equality rather than by type. Only the
                        // placeholder at index 0 gets an extra Gap.gap top padding, while one at
                        // index 3 gets only the horizontal padding. Any other SiteItemUI subtype
                        // falls through to the empty else branch and takes up a list slot without
                        // drawing anything.
                        ShimmerSiteInfo -> ShimmerSiteSuggestionItem(
                            modifier = Modifier
                                .conditional(condition = index == 0) {
                                    padding(top = Gap.gap)
                                }
                                .fillMaxWidth()
                                .padding(horizontal = Gap.gap)
                        )

                        else -> {}
                    }
                }
            }
        }

        // The left title is empty and the left click is a no-op, so the dots button is the only
        // part of this bar that sends an action (MoreClicked).
        TabsMenuComponent(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            leftTitle = "",
            onLeftItemClick = {},
            onDotsClick = {
               action(BrowserHistoryAction.MoreClicked)
            }
        )


    }
}

/**
 * Previews the screen with a default BrowserHistoryUIState inside DalledorTheme, using an action
 * callback that ignores every event.
 */
@Composable
@ScreenContentPreview
private fun BrowserHistoryScreenContentPreview() {
    DalledorTheme {
        BrowserHistoryScreenContent(
            uiState = BrowserHistoryUIState(),
            action = {},
        )
    }
}
