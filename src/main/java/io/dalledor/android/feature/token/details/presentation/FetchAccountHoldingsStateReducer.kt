package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.feature.token.details.state.TokenDetailsState

/**
 * Despite its name, this reducer always marks the holdings load as failed.
 */
private object FetchAccountHoldingsStateReducer :
    (TokenDetailsState) -> TokenDetailsState {
    override fun invoke(state: TokenDetailsState): TokenDetailsState {
        return state.copy(
            accountHoldingsFetchingFailed = true
        )
    }

}
