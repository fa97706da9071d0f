/*
 * Reducer that replaces the trade error with a general error carrying the given message, leaving
 * every other field unchanged.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.feature.send.asset.state.SendAssetState

object SetupAccountBufferGeneralErrorReducer : Function2<SendAssetState, String, SendAssetState> {
    override fun invoke(s: SendAssetState, m: String): SendAssetState {
        return s.copy(tradeErrorType = TradeErrorType.GeneralError(m))
    }
}
