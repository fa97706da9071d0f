/*
 * Reducer that always clears isRefreshing and copies the constructor flag into isFetchingNewData,
 * so true leaves fetching on and false turns it off.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

internal class SetPositionsNotCachedReducer(
    private val positionsHasNotBeenCached: Boolean
) : (AccountTokenListState) -> AccountTokenListState {
    override fun invoke(state: AccountTokenListState): AccountTokenListState {
        return state.copy(
            isFetchingNewData = positionsHasNotBeenCached,
            isRefreshing = false
        )
    }
}
