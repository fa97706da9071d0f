package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

/**
 * Reducer that marks new data as being fetched by setting isFetchingNewData on a copy, with other
 * fields unchanged.
 */
internal object StartLoadingReducer : (AccountTokenListState) -> AccountTokenListState {
    override fun invoke(state: AccountTokenListState): AccountTokenListState {
        return state.copy(isFetchingNewData = true)
    }
}
