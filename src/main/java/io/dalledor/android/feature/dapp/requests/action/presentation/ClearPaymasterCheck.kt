/*
 * Reducer that marks the paymaster check as finished by copying the state with
 * paymasterCheckingInProgress set to false; nothing else changes.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

object ClearPaymasterCheck : (DappActionRequestState) -> DappActionRequestState {
    override fun invoke(state: DappActionRequestState): DappActionRequestState {
        return state.copy(paymasterCheckingInProgress = false)
    }
}
