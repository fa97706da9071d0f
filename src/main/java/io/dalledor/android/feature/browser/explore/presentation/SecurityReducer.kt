/*
 * Reducer that writes the given secure flag into the content state's isSecure field. Unlike the
 * forward-navigation reducer, the flag is non-null and is applied exactly as passed.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.feature.browser.explore.state.BrowserExploreState

internal class SecurityReducer(
    private val secure: Boolean,
) : (BrowserExploreState) -> BrowserExploreState {

    override fun invoke(reduceState: BrowserExploreState): BrowserExploreState {
        return reduceState.copy(
            contentState = reduceState.contentState.copy(
                isSecure = secure,
            ),
        )
    }
}
