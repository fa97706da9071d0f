/*
 * Reducer that sets status to LOADED and returns a copy keeping every other field of the given
 * state.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

internal object LoadedStatusReducer : (DappActionRequestState) -> DappActionRequestState {
    override operator fun invoke(
        reduceState: DappActionRequestState
    ): DappActionRequestState = reduceState.copy(
        status = DappActionRequestState.Status.LOADED
    )
}
