/*
 * Reducer storing whether a wallet exists in the opposite namespace; checkOppositeWallet passes
 * true when a best account candidate was found.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

class OppositeWalletReducer(
    private val hasOppositeNamespaceWallet: Boolean
) : (AccountTokenListState) -> AccountTokenListState {

    override fun invoke(reduceState: AccountTokenListState): AccountTokenListState {
        return reduceState.copy(
            hasOppositeNamespaceWallet = hasOppositeNamespaceWallet
        )
    }
}
