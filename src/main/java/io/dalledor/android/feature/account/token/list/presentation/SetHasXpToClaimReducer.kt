/*
 * Reducer that sets hasXPToClaim by asking the view model's rewards use case whether the account
 * is eligible; the check runs when the reducer is applied.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

internal class SetHasXpToClaimReducer(
    private val account: AddressName?,
    private val viewModel: AccountTokenListViewModel
) : (AccountTokenListState) -> AccountTokenListState {

    override fun invoke(state: AccountTokenListState): AccountTokenListState {
        // A null account skips the eligibility check and yields false.
        val hasXpToClaim = if (account != null) {
            viewModel.rewardsUseCases.isWalletEligibleForClaimXp.invoke(account)
        } else {
            false
        }
        return state.copy(hasXPToClaim = hasXpToClaim)
    }
}
