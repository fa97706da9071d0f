/*
 * Sets the trade error to a general error carrying the given message, as the general and transfer
 * contract error reducers also do.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.feature.send.asset.state.SendAssetState

internal class SolanaPaymentErrorReducer : (SendAssetState, String) -> SendAssetState {

    override fun invoke(state: SendAssetState, message: String): SendAssetState {
        return state.copy(
            tradeErrorType = TradeErrorType.GeneralError(message)
        )
    }
}
