package io.dalledor.android.feature.browser.tabs.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.domain.browser.multitab.model.TabShortInfoData

/**
 * The open tabs; loading until the first list arrives. The tab stream is subscribed again on
 * resume after the screen was destroyed.
 */
data class BrowserTabsState(
    val tabs: List<TabShortInfoData> = emptyList(),
    val isLoading: Boolean = true,
    val shouldInitObserve: Boolean = true,
) : State
