/*
 * Reducer that returns a copy of the state with the network fee loading flag turned off; all other
 * fields are kept.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

object ClearNetworkFeeLoading : (DappActionRequestState) -> DappActionRequestState {
    override fun invoke(state: DappActionRequestState): DappActionRequestState =
        state.copy(isNetworkFeeLoading = false)
}
