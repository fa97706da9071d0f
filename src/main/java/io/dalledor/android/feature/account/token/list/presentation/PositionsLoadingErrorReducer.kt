/*
 * Reducer applied when loading positions fails.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

object PositionsLoadingErrorReducer : (AccountTokenListState) -> AccountTokenListState {
    override fun invoke(reduceState: AccountTokenListState): AccountTokenListState {
        // Clears both the fetching and the refreshing flags, so neither progress flag stays set,
        // and marks the positions fetch as failed.
        return reduceState.copy(
            isFetchingNewData = false,
            isRefreshing = false,
            fetchingPositionsFailed = true
        )
    }
}
