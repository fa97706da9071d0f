/*
 * Reducer used when signing is attempted with a blank provider title or no selected address; it
 * sets a fixed not-authorized general error.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.feature.send.asset.state.SendAssetState

object SignTransactionClickedReducer : Function1<SendAssetState, SendAssetState> {
    override fun invoke(p1: SendAssetState): SendAssetState = p1.copy(
        tradeErrorType = TradeErrorType.GeneralError("Error, you're not authorized")
    )
}
