package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

/**
 * Has the same effect as StartLoadingReducer: sets isFetchingNewData to true and leaves
 * isRefreshing and every other field untouched.
 */
internal object StartPositionsRefreshReducer : (AccountTokenListState) -> AccountTokenListState {
    override fun invoke(state: AccountTokenListState): AccountTokenListState {
        return state.copy(isFetchingNewData = true)
    }
}
