/*
 * Lists the user events the tabs screen sends to its view model; per-tab events carry the tab id,
 * and floating menu picks carry the chosen item type.
 */
package io.dalledor.android.feature.browser.tabs.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FlowMenuItemUI

sealed class BrowserTabsAction : Action {
    object MoreClicked : BrowserTabsAction()
    object NewTabClicked : BrowserTabsAction()
    class TabClicked(val id: String) : BrowserTabsAction()
    class CloseTabClicked(val id: String) : BrowserTabsAction()
    class HandleFloatingMenuAction(val type: FlowMenuItemUI.Type) : BrowserTabsAction()
}
