/*
 * Reducer that stores a site's info and its domain check status together in the content state, so
 * both are replaced in one copy.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.core.domain.model.DappDomainCheckStatus
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto
import io.dalledor.android.feature.browser.explore.state.BrowserExploreState

internal class SiteInfoReducer(
    private val siteInfo: SiteInfoDto,
    private val domainCheckStatus: DappDomainCheckStatus,
) : (BrowserExploreState) -> BrowserExploreState {

    override fun invoke(reduceState: BrowserExploreState): BrowserExploreState {
        // Applying this after ContinueToDangerousSite replaces MALICIOUS_ALLOWED with whatever
        // status is passed here.
        return reduceState.copy(
            contentState = reduceState.contentState.copy(
                siteInfoDto = siteInfo,
                domainCheckStatus = domainCheckStatus,
            ),
        )
    }
}
