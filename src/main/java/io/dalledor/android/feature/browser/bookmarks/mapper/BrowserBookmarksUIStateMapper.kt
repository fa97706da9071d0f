/*
 * Turns the bookmarks state into the UI state the screen renders. While loading it yields ten
 * shimmer placeholders; otherwise it maps each stored item through SearchItemUIMapper.
 */
package io.dalledor.android.feature.browser.bookmarks.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.feature.browser.bookmarks.presentation.BrowserBookmarksAction
import io.dalledor.android.feature.browser.bookmarks.presentation.models.ShimmerShortSiteInfo
import io.dalledor.android.feature.browser.bookmarks.state.BrowserBookmarksState
import io.dalledor.android.feature.browser.bookmarks.state.BrowserBookmarksUIState
import io.dalledor.android.ui.mappers.SearchItemUIMapper

internal class BrowserBookmarksUIStateMapper : UIMapper<BrowserBookmarksState, BrowserBookmarksUIState, BrowserBookmarksAction> {

    override suspend operator fun invoke(
        value: BrowserBookmarksState,
        onAction: (BrowserBookmarksAction) -> Unit
    ): BrowserBookmarksUIState {
        // Loading takes precedence over any items already present, so existing items are hidden
        // until loading ends.
        if (value.isLoading) {
            // The same ShimmerShortSiteInfo value fills all ten entries.
            return BrowserBookmarksUIState(List(10) { ShimmerShortSiteInfo })
        }

        // Item order is kept, and an empty list gives an empty UI list; onAction is not used.
        val items = value.items.map { with(SearchItemUIMapper) { it.map() } }
        return BrowserBookmarksUIState(items = items)
    }
}
