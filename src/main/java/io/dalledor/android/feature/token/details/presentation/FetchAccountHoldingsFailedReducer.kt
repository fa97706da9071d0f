/*
 * Marks the account-holdings fetch as failed, with the same result as the error reducer, for
 * callers that supply no message.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.feature.token.details.state.TokenDetailsState

private object FetchAccountHoldingsFailedReducer :
    (TokenDetailsState) -> TokenDetailsState {
    override fun invoke(state: TokenDetailsState): TokenDetailsState {
        return state.copy(
            accountHoldingsFetchingFailed = true
        )
    }

}
