/*
 * A flat list of items for the tabs grid, empty by default.
 */
package io.dalledor.android.feature.browser.tabs.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.ui.components.base.UIItem

data class BrowserTabsUIState(
    val items: List<UIItem> = emptyList(),
) : UIState
