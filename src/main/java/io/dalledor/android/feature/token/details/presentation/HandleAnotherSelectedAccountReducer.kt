/*
 * Switches the screen to another account: it sets the account, its cached holdings and the address
 * list, and empties the history feed so entries from the previous account are not shown.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsWithPnlEntity
import io.dalledor.android.feature.token.details.state.TokenDetailsState

private class HandleAnotherSelectedAccountReducer(
    private val account: AddressName,
    private val cachedAccountHoldings: AccountTokenHoldingsWithPnlEntity?,
    private val accountAddressList: List<String>
) : (TokenDetailsState) -> TokenDetailsState {

    override fun invoke(state: TokenDetailsState): TokenDetailsState {
        // Cached holdings may be null, and then the holdings field is cleared. Failure flags and
        // loading state are left unchanged.
        return state.copy(
            account = account,
            accountHoldingsWithPnl = cachedAccountHoldings,
            historyFeed = DataPagination(ArrayList()),
            accountAddressList = accountAddressList
        )
    }

}
