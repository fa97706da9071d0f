package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.feature.browser.explore.state.BrowserExploreState

internal object ResetStateReducer : (BrowserExploreState) -> BrowserExploreState {

    /**
     * Clears only the skip-loading flag; the rest of the state is kept.
     */
    override fun invoke(reduceState: BrowserExploreState): BrowserExploreState {
        return reduceState.copy(
            skipLoading = false,
        )
    }
}
