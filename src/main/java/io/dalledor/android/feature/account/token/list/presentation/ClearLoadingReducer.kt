/*
 * Reducer that clears isFetchingNewData on a copy of the incoming state, leaving its other fields
 * as they were.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

internal object ClearLoadingReducer : (AccountTokenListState) -> AccountTokenListState {
    override fun invoke(state: AccountTokenListState): AccountTokenListState {
        return state.copy(
            isFetchingNewData = false
        )
    }
}
