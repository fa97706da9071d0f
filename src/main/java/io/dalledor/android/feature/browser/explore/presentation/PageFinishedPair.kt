/*
 * Pairs a finished flag with the URL of the state's current site info.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.feature.browser.explore.state.BrowserExploreState

fun pageFinishedPair(finished: Boolean, state: BrowserExploreState): Pair<Boolean, String> =
    finished to state.contentState.siteInfoDto.url
