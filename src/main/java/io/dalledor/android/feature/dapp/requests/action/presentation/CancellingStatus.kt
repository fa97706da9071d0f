/*
 * Reducer that returns a copy of the request state with its status set to CANCELLING and leaves
 * every other field unchanged.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

object CancellingStatus : (DappActionRequestState) -> DappActionRequestState {
    override fun invoke(state: DappActionRequestState): DappActionRequestState =
        state.copy(status = DappActionRequestState.Status.CANCELLING)
}
