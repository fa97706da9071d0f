/*
 * Reducer that replaces the content's site info with a copy of the given site info carrying the
 * new url, title and icon. It always sets canGoForward to false, whatever its previous value.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto
import io.dalledor.android.feature.browser.explore.state.BrowserExploreState

internal class VisitedHistoryReducer(
    private val siteInfoDto: SiteInfoDto,
    private val url: String,
    private val newTitle: String,
    private val iconUrl: String,
) : (BrowserExploreState) -> BrowserExploreState {

    override fun invoke(reduceState: BrowserExploreState): BrowserExploreState {
        // Site info fields other than url, title and icon come from the passed siteInfoDto, not
        // from the current state.
        return reduceState.copy(
            contentState = reduceState.contentState.copy(
                siteInfoDto = siteInfoDto.copy(
                    url = url,
                    title = newTitle,
                    icon = iconUrl,
                ),
                canGoForward = false,
            ),
        )
    }
}
