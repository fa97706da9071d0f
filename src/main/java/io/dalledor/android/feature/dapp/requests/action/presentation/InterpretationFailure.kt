/*
 * Reducer for a failed interpretation that ignores the message. The status becomes
 * INTERPRETATION_FAILED only when no interpretation result is stored yet; otherwise the state is
 * returned unchanged.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

object InterpretationFailure : (DappActionRequestState, String) -> DappActionRequestState {
    override fun invoke(state: DappActionRequestState, message: String): DappActionRequestState =
        if (state.interpretActionResult == null) {
            state.copy(status = DappActionRequestState.Status.INTERPRETATION_FAILED)
        } else {
            state
        }
}
