/*
 * Reducer that stores a new gas price in the network fee data by copying the supplied fee entity
 * with the gas price carried by the action.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

class GasPriceChangedReducer(
    private val networkFee: DefaultNetworkEntity?,
    private val action: DappActionRequestAction,
) : (DappActionRequestState) -> DappActionRequestState {
    override fun invoke(state: DappActionRequestState): DappActionRequestState {
        // If networkFee is null, the resulting networkFeeData is null too. The action must be
        // GasPriceChanged, or the cast throws ClassCastException.
        return state.copy(
            networkFeeData = networkFee?.copy(
                gasPrice = (action as DappActionRequestAction.GasPriceChanged).gasPriceEntity
            )
        )
    }
}
