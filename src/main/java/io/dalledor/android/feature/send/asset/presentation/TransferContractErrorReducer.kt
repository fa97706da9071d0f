/*
 * Sets the trade error to a general error holding the caller's message. All other state fields are
 * copied unchanged.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.feature.send.asset.state.SendAssetState

internal class TransferContractErrorReducer :
    (SendAssetState, String) -> SendAssetState {

    override fun invoke(state: SendAssetState, message: String): SendAssetState {
        return state.copy(
            tradeErrorType = TradeErrorType.GeneralError(message)
        )
    }
}
