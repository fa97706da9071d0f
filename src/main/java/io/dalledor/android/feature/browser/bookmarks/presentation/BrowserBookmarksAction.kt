/*
 * Lists, as a sealed hierarchy, the actions passed to the bookmarks view model's handle; every
 * case except MoreClicked carries either a site url or a chosen menu item type.
 */
package io.dalledor.android.feature.browser.bookmarks.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FlowMenuItemUI

sealed class BrowserBookmarksAction : Action {
    object MoreClicked : BrowserBookmarksAction()
    class SiteClick(val url: String) : BrowserBookmarksAction()
    class ShowRemoveBookmarkBottomSheet(val url: String) : BrowserBookmarksAction()
    class HandleFloatingMenuAction(val type: FlowMenuItemUI.Type) : BrowserBookmarksAction()
    class RemoveBookmark(val url: String) : BrowserBookmarksAction()
}
