/*
 * Lists the one-off events the bookmarks view model emits for the fragment to show: a floating
 * menu of given items, or the remove sheet for one dapp.
 */
package io.dalledor.android.feature.browser.bookmarks.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FlowMenuItemUI
import io.dalledor.android.ui.components.models.SiteInfoUI

sealed class BrowserBookmarksSideEffect : SideEffect {
    class ShowMoreDialog(val list: List<FlowMenuItemUI>) : BrowserBookmarksSideEffect()
    class ShowRemoveDialog(val dappUI: SiteInfoUI.DappUI) : BrowserBookmarksSideEffect()
}
