/*
 * Sets a fixed general error for a missing recipient address. Being an object, it holds no data,
 * and one instance serves every call.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.feature.send.asset.state.SendAssetState

internal object NoRecipientErrorReducer : (SendAssetState) -> SendAssetState {

    override fun invoke(state: SendAssetState): SendAssetState {
        return state.copy(
            tradeErrorType = TradeErrorType.GeneralError("Error, no recipient address")
        )
    }
}
