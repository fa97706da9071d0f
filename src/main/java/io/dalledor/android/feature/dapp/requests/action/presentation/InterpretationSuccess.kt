/*
 * Reducer for a successful interpretation. In one copy it stores the result passed to the
 * constructor and moves the status to LOADED; every other field is carried over from the given
 * state.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.core.data.model.net.response.interpretation.InterpretActionResult
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

class InterpretationSuccess(private val result: InterpretActionResult) :
    (DappActionRequestState) -> DappActionRequestState {
    override fun invoke(state: DappActionRequestState): DappActionRequestState =
        state.copy(
            status = DappActionRequestState.Status.LOADED,
            interpretActionResult = result
        )
}
