/*
 * Forwards each dApp request it receives to the held view model, serving as a one-argument
 * callback.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.AnyDAppRequestDTO

private class DappRequestForwarder(private val viewModel: BrowserExploreViewModel) : Function1<AnyDAppRequestDTO, Unit> {
    /**
     * The expression body returns onReceivedDappRequest's result, so that call must yield Unit.
     */
    override fun invoke(request: AnyDAppRequestDTO) = viewModel.onReceivedDappRequest(request)
}
