/*
 * Reducer that marks network fee loading as started; ClearNetworkFeeLoading is its counterpart and
 * sets the same flag back to false.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

object StartNetworkFeeLoading : (DappActionRequestState) -> DappActionRequestState {
    override fun invoke(state: DappActionRequestState): DappActionRequestState =
        state.copy(isNetworkFeeLoading = true)
}
