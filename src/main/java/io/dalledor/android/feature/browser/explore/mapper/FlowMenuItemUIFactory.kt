/*
 * Builds the browser's floating menu entries from the current page's bookmark state, forward
 * navigation state and the chosen search engine icon.
 */
package io.dalledor.android.feature.browser.explore.mapper

import androidx.annotation.DrawableRes
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FlowMenuItemUI
import io.dalledor.android.feature.browser.explore.R

object FlowMenuItemUIFactory {

    /**
     * searchEngine is a drawable resource that becomes the icon of the search engine entry.
     */
    fun createDappBrowserMenuList(
        isBookmark: Boolean,
        isBookmarkVisible: Boolean,
        isForwardEnabled: Boolean,
        @DrawableRes searchEngine: Int
    ): List<FlowMenuItemUI> {
        // A filled or outlined favorites icon shows whether the current page is already
        // bookmarked.
        @DrawableRes val bookmarkIcon =
            if (isBookmark) R.drawable.ic_favorites_on else R.drawable.ic_favorites_off

        // The order is fixed: three horizontal items (forward, bookmark toggle, refresh) come
        // first, then two vertical items (share, search engine). Only forward takes an enabled
        // flag, and only the bookmark takes a visibility flag.
        return listOf(
            FlowMenuItemUI.HorizontalMenuItem(
                type = FlowMenuItemUI.Type.FORWARD,
                icon = R.drawable.ic_arrow_forward,
                isEnabled = isForwardEnabled
            ),
            FlowMenuItemUI.HorizontalMenuItem(
                type = FlowMenuItemUI.Type.TOGGLE_BOOKMARK,
                icon = bookmarkIcon,
                isVisible = isBookmarkVisible,
            ),
            FlowMenuItemUI.HorizontalMenuItem(
                type = FlowMenuItemUI.Type.REFRESH,
                icon = R.drawable.refresh
            ),
            FlowMenuItemUI.VerticalMenuItem(
                FlowMenuItemUI.Type.SHARE,
                icon = R.drawable.ic_outline_share_24,
                titleRes = R.string.share,
            ),
            FlowMenuItemUI.VerticalMenuItem(
                type = FlowMenuItemUI.Type.SEARCH_ENGINE,
                icon = searchEngine,
                titleRes = R.string.search_engine,
            ),
        )
    }
}
