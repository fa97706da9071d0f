/*
 * Stores a fetched holdings-with-Pnl entity in the state and clears the holdings failure flag, so
 * an earlier failure no longer shows once a fetch succeeds.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsWithPnlEntity
import io.dalledor.android.feature.token.details.state.TokenDetailsState

/**
 * A new instance is built for each result.
 */
private class FetchAccountHoldingsSuccessReducer(
    private val entity: AccountTokenHoldingsWithPnlEntity
) : (TokenDetailsState) -> TokenDetailsState {

    override fun invoke(state: TokenDetailsState): TokenDetailsState {
        return state.copy(
            accountHoldingsWithPnl = entity,
            accountHoldingsFetchingFailed = false
        )
    }

}
