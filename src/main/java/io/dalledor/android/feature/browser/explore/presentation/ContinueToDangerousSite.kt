/*
 * Stateless reducer that sets the content's domain check status to MALICIOUS_ALLOWED, whatever its
 * previous value, and leaves every other content field unchanged.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.core.domain.model.DappDomainCheckStatus
import io.dalledor.android.feature.browser.explore.state.BrowserExploreState

internal object ContinueToDangerousSite : (BrowserExploreState) -> BrowserExploreState {

    override fun invoke(reduceState: BrowserExploreState): BrowserExploreState {
        return reduceState.copy(
            contentState = reduceState.contentState.copy(
                domainCheckStatus = DappDomainCheckStatus.MALICIOUS_ALLOWED,
            ),
        )
    }
}
