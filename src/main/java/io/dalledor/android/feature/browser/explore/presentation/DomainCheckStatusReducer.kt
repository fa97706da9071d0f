/*
 * Reduces a browser explore state to a copy whose content state carries the given domain check
 * status, leaving every other field as it was.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.core.domain.model.DappDomainCheckStatus
import io.dalledor.android.feature.browser.explore.state.BrowserExploreState

private class DomainCheckStatusReducer(private val status: DappDomainCheckStatus) : Function1<BrowserExploreState, BrowserExploreState> {
    override fun invoke(state: BrowserExploreState): BrowserExploreState =
        state.copy(contentState = state.contentState.copy(domainCheckStatus = status))
}
