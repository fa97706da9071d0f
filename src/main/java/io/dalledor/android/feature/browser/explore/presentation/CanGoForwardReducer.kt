/*
 * Builds a state reducer that records whether the browser can go forward, treating an unknown
 * (null) value as false so the flag is never left unset.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.feature.browser.explore.state.BrowserExploreState

internal class CanGoForwardReducer(
    private val canGoForward: Boolean?,
) : (BrowserExploreState) -> BrowserExploreState {

    override fun invoke(reduceState: BrowserExploreState): BrowserExploreState {
        return reduceState.copy(
            contentState = reduceState.contentState.copy(
                canGoForward = canGoForward ?: false,
            ),
        )
    }
}
