/*
 * Reducer that sets a general trade error with the message it is given, and leaves the rest of the
 * state as it is.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.feature.send.asset.state.SendAssetState

object TradeButtonErrorReducer : Function2<SendAssetState, String, SendAssetState> {
    override fun invoke(s: SendAssetState, e: String): SendAssetState {
        return s.copy(tradeErrorType = TradeErrorType.GeneralError(e))
    }
}
