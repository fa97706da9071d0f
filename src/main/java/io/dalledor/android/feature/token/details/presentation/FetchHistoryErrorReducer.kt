/*
 * Ends a history fetch as failed: the loading flag goes off and the failure flag goes on, while
 * the loaded feed is kept and the message is ignored.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.feature.token.details.state.TokenDetailsState

private object FetchHistoryErrorReducer :
    (TokenDetailsState, String) -> TokenDetailsState {

    override fun invoke(
        state: TokenDetailsState,
        message: String
    ): TokenDetailsState {
        return state.copy(
            isHistoryFeedInFetchingState = false,
            historyFeedFetchingFailed = true
        )
    }
}
