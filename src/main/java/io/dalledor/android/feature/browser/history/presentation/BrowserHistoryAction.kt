/*
 * Defines the user events the browser history view model handles: a site tap, the more button, and
 * a menu pick.
 */
package io.dalledor.android.feature.browser.history.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FlowMenuItemUI

sealed class BrowserHistoryAction : Action {
    class SiteClick(val id: String) : BrowserHistoryAction()
    object MoreClicked : BrowserHistoryAction()

    /**
     * Carries the menu entry type picked in the floating menu.
     */
    class HandleFloatingMenuAction(
        val type: FlowMenuItemUI.Type
    ) : BrowserHistoryAction()
}
