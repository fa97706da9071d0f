/*
 * Replaces the whole token-list state with the holder's current element and ignores the incoming
 * state; the holder is read at each call, not at construction.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.feature.account.token.list.state.AccountTokenListState
import kotlin.jvm.internal.Ref

internal class ApplyRefreshedStateReducer(
    private val refreshedState: Ref.ObjectRef<AccountTokenListState>
) : (AccountTokenListState) -> AccountTokenListState {
    override fun invoke(state: AccountTokenListState): AccountTokenListState {
        return refreshedState.element
    }
}
