package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

internal class SetFlagReducer(private val flag: Boolean) : (AccountTokenListState) -> AccountTokenListState {
    /**
     * Replaces isBalanceHidden with the constructor flag; other fields stay unchanged.
     */
    override fun invoke(state: AccountTokenListState): AccountTokenListState = state.copy(isBalanceHidden = flag)
}
