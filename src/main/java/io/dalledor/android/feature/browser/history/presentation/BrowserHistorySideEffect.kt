/*
 * Defines the one-off event the view model sends the fragment: show the "more" menu with the given
 * entries.
 */
package io.dalledor.android.feature.browser.history.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FlowMenuItemUI

sealed class BrowserHistorySideEffect : SideEffect {
    class ShowMoreDialog(val list: List<FlowMenuItemUI>) : BrowserHistorySideEffect()
}
