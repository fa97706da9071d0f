/*
 * Has the same end state as the history error reducer, for callers without a message: loading
 * stops, failure is set, and the feed stays as it is.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.feature.token.details.state.TokenDetailsState

private object FetchHistoryFailedReducer :
    (TokenDetailsState) -> TokenDetailsState {

    override fun invoke(state: TokenDetailsState): TokenDetailsState {
        return state.copy(
            isHistoryFeedInFetchingState = false,
            historyFeedFetchingFailed = true
        )
    }
}
