/*
 * Resets the history feed to an empty pagination and clears all four fetch-failure flags, leaving
 * every other state field untouched.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.feature.token.details.state.TokenDetailsState

private object ClearHistoryReducer :
    (TokenDetailsState) -> TokenDetailsState {

    override fun invoke(
        state: TokenDetailsState
    ): TokenDetailsState {
        // A new ArrayList is built on each call, so separate resets never share one list.
        return state.copy(
            historyFeed = DataPagination(ArrayList()),
            chartFetchingFailed = false,
            fullInfoFetchingFailed = false,
            historyFeedFetchingFailed = false,
            accountHoldingsFetchingFailed = false
        )
    }
}
