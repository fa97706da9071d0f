/*
 * Marks the account-holdings fetch as failed; the message argument is ignored and any holdings
 * already in the state stay there.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.feature.token.details.state.TokenDetailsState

private object FetchAccountHoldingsErrorReducer :
    (TokenDetailsState, String) -> TokenDetailsState {
    override fun invoke(state: TokenDetailsState, s: String): TokenDetailsState {
        return state.copy(
            accountHoldingsFetchingFailed = true
        )
    }

}
