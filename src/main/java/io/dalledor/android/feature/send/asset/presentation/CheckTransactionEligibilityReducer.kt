/*
 * Replaces the send screen's trade error with the error given at construction, leaving every other
 * field of the state as it was.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.feature.send.asset.state.SendAssetState

internal class CheckTransactionEligibilityReducer(
    private val error: TradeErrorType,
) : (SendAssetState) -> SendAssetState {

    override fun invoke(state: SendAssetState): SendAssetState {
        return state.copy(
            tradeErrorType = error
        )
    }
}
