/*
 * Reducer that stores an optional chain balance in the state and clears both the fetching and
 * refreshing flags.
 */
package io.dalledor.android.feature.account.token.list.presentation

import com.gojuno.koptional.Optional
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

internal class SetChainBalanceReducer(
    private val chainBalance: Optional<ChainBalanceEntity>
) : (AccountTokenListState) -> AccountTokenListState {
    override fun invoke(state: AccountTokenListState): AccountTokenListState {
        // An absent Optional becomes null, so an earlier customChainBalance is overwritten rather
        // than kept.
        val amountWithoutNfts = chainBalance.toNullable()
        // Receiving the balance also ends every loading indicator
        return state.copy(
            isFetchingNewData = false,
            isRefreshing = false,
            customChainBalance = amountWithoutNfts
        )
    }
}
