/*
 * Sets the trade error to a general error that carries the caller's message as given, with the
 * rest of the state unchanged.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.feature.send.asset.state.SendAssetState

internal class GeneralErrorReducer :
    (SendAssetState, String) -> SendAssetState {

    override fun invoke(state: SendAssetState, message: String): SendAssetState {
        return state.copy(
            tradeErrorType = TradeErrorType.GeneralError(message),
        )
    }
}
