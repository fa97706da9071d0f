/*
 * Reducer that copies the collapsed flag from a CollapseBottomBar action into the state.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.feature.browser.explore.state.BrowserExploreState

internal class CollapseBottomBarReducer(
    private val action: BrowserExploreAction,
) : (BrowserExploreState) -> BrowserExploreState {

    override fun invoke(reduceState: BrowserExploreState): BrowserExploreState {
        // Any other action type throws ClassCastException here, so callers must pass only
        // CollapseBottomBar actions.
        return reduceState.copy(
            isBottomBarCollapsed = (action as BrowserExploreAction.CollapseBottomBar)
                .isBottomBarCollapsed,
        )
    }
}
