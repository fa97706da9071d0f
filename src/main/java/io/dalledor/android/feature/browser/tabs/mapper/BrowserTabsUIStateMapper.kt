/*
 * Turns the domain BrowserTabsState into the item list the tabs screen renders, choosing one of
 * three shapes: shimmer placeholders, a single empty-state item, or one TabUIItem per tab. Loading
 * is checked before emptiness, so a loading state shows placeholders even when tabs are already
 * present.
 */
package io.dalledor.android.feature.browser.tabs.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.browser.tabs.R
import io.dalledor.android.feature.browser.tabs.presentation.BrowserTabsAction
import io.dalledor.android.feature.browser.tabs.presentation.models.ShimmerTabUIItem
import io.dalledor.android.feature.browser.tabs.presentation.models.TabUIItem
import io.dalledor.android.feature.browser.tabs.state.BrowserTabsState
import io.dalledor.android.feature.browser.tabs.state.BrowserTabsUIState
import io.dalledor.android.ui.components.items.BrowserEmptyUI
import javax.inject.Inject

@Suppress("MagicNumber")
class BrowserTabsUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager
) : UIMapper<BrowserTabsState, BrowserTabsUIState, BrowserTabsAction> {

    override suspend fun invoke(
        state: BrowserTabsState,
        actionHandler: (BrowserTabsAction) -> Unit
    ): BrowserTabsUIState {
        // Branch order matters: with isLoading true and three tabs in the state, the result is
        // still four ShimmerTabUIItem entries, not the three tabs.
        return when {
            // Placeholder items while the tabs are loading
            state.isLoading -> BrowserTabsUIState(List(4) { ShimmerTabUIItem })
            // Only when loading has finished and the list is empty does the result hold exactly
            // one BrowserEmptyUI, with a localized title and subtitle.
            state.tabs.isEmpty() -> BrowserTabsUIState(
                listOf(
                    BrowserEmptyUI(
                        title = resourceManager.getString(R.string.browser_no_tabs_yet),
                        subtitle = resourceManager.getString(R.string.get_out_there_and_start_exploring),
                        icon = R.drawable.ic_no_open_tabs
                    )
                )
            )
            else -> BrowserTabsUIState(
                state.tabs.map {
                    // Each tab is copied field by field, so the list keeps both the original order
                    // and the tab ids.
                    TabUIItem(
                        id = it.id,
                        title = it.title,
                        isSelected = it.isSelected,
                        thumbnail = it.thumbnail
                    )
                }
            )
        }
    }
}
