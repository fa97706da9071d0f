/*
 * Reducer that stores a newly selected chain in the token list state and decides whether the
 * connecting flag stays set.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

class ChainConnectionReducer(
    private val info: ChainInfo,
    private val arePositionsAlreadyReceived: Boolean,
    private val isChainConnecting: Boolean,
    private val model: AccountTokenListViewModel
) : (AccountTokenListState) -> AccountTokenListState {
    override fun invoke(reduceState: AccountTokenListState): AccountTokenListState {
        // When positions were already received and connecting was requested, it starts the
        // connection via the view model's relay for model.state's selected chain, not info, and
        // clears the flag.
        val connecting = if (arePositionsAlreadyReceived && isChainConnecting) {
            model.chainRelay.chainConnect(model.state.selectedChain.chainCode)
            false
        } else {
            isChainConnecting
        }
        return reduceState.copy(
            selectedChain = info,
            isChainConnecting = connecting
        )
    }
}
