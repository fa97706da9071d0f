/*
 * Sets the history loading and failure flags from the live network state and the view model's
 * current account.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.feature.token.details.state.TokenDetailsState

private class FetchHistoryNetworkReducer(
    private val viewModel: TokenDetailsViewModel
) : (TokenDetailsState) -> TokenDetailsState {

    override fun invoke(
        state: TokenDetailsState
    ): TokenDetailsState {
        // Online with an account gives loading true and failure false. Offline gives loading false
        // and failure true. Online with no account gives both true. The account comes from
        // viewModel.state, not from the state passed in.
        return state.copy(
            isHistoryFeedInFetchingState = viewModel.networkProvider.hasInternet(),
            historyFeedFetchingFailed = (!viewModel.networkProvider.hasInternet()) ||
                viewModel.state.account == null
        )
    }
}
