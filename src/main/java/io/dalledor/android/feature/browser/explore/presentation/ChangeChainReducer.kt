/*
 * Reducer that replaces the selected chain info with the given chain and leaves every other field,
 * including the connected address, as it was.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.browser.explore.state.BrowserExploreState

internal class ChangeChainReducer(
    private val chainInfo: ChainInfo,
) : (BrowserExploreState) -> BrowserExploreState {

    override fun invoke(reduceState: BrowserExploreState): BrowserExploreState {
        return reduceState.copy(
            selectedChainInfo = chainInfo,
        )
    }
}
