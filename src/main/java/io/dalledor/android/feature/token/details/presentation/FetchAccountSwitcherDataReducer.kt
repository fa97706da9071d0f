/*
 * Replaces the holdings list for all accounts with the fetched list, overwriting rather than
 * merging it; all other state fields are kept.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsEntity
import io.dalledor.android.feature.token.details.state.TokenDetailsState

private class FetchAccountSwitcherDataReducer(
    private val accountHoldings: List<AccountTokenHoldingsEntity>
) : (TokenDetailsState) -> TokenDetailsState {

    override fun invoke(state: TokenDetailsState): TokenDetailsState {
        return state.copy(
            allAccountsHoldings = accountHoldings,
        )
    }

}
