/*
 * Reducer that makes the fee visible by copying the state with isFeeVisible set to true; nothing
 * else changes.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

object ShowFee : (DappActionRequestState) -> DappActionRequestState {
    override fun invoke(state: DappActionRequestState): DappActionRequestState =
        state.copy(isFeeVisible = true)
}
