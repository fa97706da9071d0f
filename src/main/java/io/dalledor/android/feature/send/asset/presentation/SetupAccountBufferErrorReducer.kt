/*
 * Reducer that sets the trade error from a failed result, mapped with the name of the chain in the
 * state it receives; all other fields are copied unchanged.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.defi.models.net.mapToErrorUI
import io.dalledor.android.feature.send.asset.state.SendAssetState

class SetupAccountBufferErrorReducer(
    private val errorData: ResultData.Error
) : Function2<SendAssetState, String, SendAssetState> {
    override fun invoke(state: SendAssetState, s: String): SendAssetState {
        return state.copy(
            tradeErrorType = errorData.mapToErrorUI(
                state.selectedChain.name
            )
        )
    }
}
