/*
 * Reducer that derives hideSmallBalance from the chosen ids.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

class SingleChosenReducer(
    private val chosenIds: List<Int>
) : (AccountTokenListState) -> AccountTokenListState {
    override fun invoke(reduceState: AccountTokenListState): AccountTokenListState {
        // True only for exactly one id: [7] gives true, while [] or [3, 5] give false.
        return reduceState.copy(
            hideSmallBalance = chosenIds.size == 1
        )
    }
}
