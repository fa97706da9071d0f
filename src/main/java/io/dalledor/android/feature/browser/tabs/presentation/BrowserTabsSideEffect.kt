/*
 * One-off commands the view model emits to the UI: show a floating menu with the given items, open
 * search, or open a tab by its id.
 */
package io.dalledor.android.feature.browser.tabs.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FlowMenuItemUI

sealed class BrowserTabsSideEffect : SideEffect {
    class ShowFloatingMenu(val list: List<FlowMenuItemUI>) : BrowserTabsSideEffect()
    object LaunchSearch : BrowserTabsSideEffect()
    class LaunchTab(val id: String) : BrowserTabsSideEffect()
}
