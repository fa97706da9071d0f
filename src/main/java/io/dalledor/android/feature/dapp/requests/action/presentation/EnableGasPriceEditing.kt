/*
 * Reducer that copies the state with isGasPriceEditable set to true, which allows gas price
 * editing; all other fields are kept.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

object EnableGasPriceEditing : (DappActionRequestState) -> DappActionRequestState {
    override fun invoke(state: DappActionRequestState): DappActionRequestState =
        state.copy(isGasPriceEditable = true)
}
