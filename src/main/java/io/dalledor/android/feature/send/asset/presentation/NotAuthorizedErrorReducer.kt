/*
 * Sets a fixed general error saying the user is not authorized and keeps every other field. Being
 * an object, it is shared across calls.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.feature.send.asset.state.SendAssetState

internal object NotAuthorizedErrorReducer : (SendAssetState) -> SendAssetState {

    override fun invoke(state: SendAssetState): SendAssetState {
        return state.copy(
            tradeErrorType = TradeErrorType.GeneralError("Error, you're not authorized")
        )
    }
}
