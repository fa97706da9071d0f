/*
 * Ends the loading state by copying the state with contentState.isLoading set to false, other
 * fields unchanged.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.feature.browser.explore.state.BrowserExploreState

internal object PageLoadedReducer : Function1<BrowserExploreState, BrowserExploreState> {
    override fun invoke(state: BrowserExploreState): BrowserExploreState {
        return state.copy(contentState = state.contentState.copy(isLoading = false))
    }
}
