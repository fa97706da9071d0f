/*
 * Turns browser history state into the item list the screen renders: placeholder rows while
 * loading, otherwise the history entries as search rows.
 */
package io.dalledor.android.feature.browser.history.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.feature.browser.history.R
import io.dalledor.android.feature.browser.history.presentation.BrowserHistoryAction
import io.dalledor.android.feature.browser.history.presentation.models.ShimmerSiteInfo
import io.dalledor.android.feature.browser.history.state.BrowserHistoryState
import io.dalledor.android.feature.browser.history.state.BrowserHistoryUIState
import io.dalledor.android.ui.mappers.SearchItemUIMapper

class BrowserHistoryUIStateMapper :
    UIMapper<BrowserHistoryState, BrowserHistoryUIState, BrowserHistoryAction> {
    override suspend fun invoke(
        state: BrowserHistoryState,
        actionHandler: (BrowserHistoryAction) -> Unit
    ): BrowserHistoryUIState {
        // While loading, the history content is ignored even if some is already present.
        return if (state.isLoading) {
            // The same ShimmerSiteInfo object is repeated five times, giving five placeholder
            // rows.
            val shimmerItems =
                (0 until 5).map { ShimmerSiteInfo }
            BrowserHistoryUIState(shimmerItems)
        } else {
            // history is a list of groups, and each group maps to its own item list with a chevron
            // icon; flatten joins them in order, so groups of 2 and 3 give 5 rows, and empty
            // history gives none.
            val items = state.history.map { dataList ->
                SearchItemUIMapper.map(dataList, R.drawable.ic_chevron_left)
            }.flatten()
            BrowserHistoryUIState(items)
        }
    }
}
