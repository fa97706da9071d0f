/*
 * Maps a failed transfer result to a UI error type and writes it into the state passed to invoke.
 * The fee data and the chain name come from the state captured at construction.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.defi.models.net.mapToErrorUI
import io.dalledor.android.feature.send.asset.state.SendAssetState

internal class TransferContractErrorStateReducer(
    private val error: ResultData.Error,
    private val state: SendAssetState
) : (SendAssetState, String) -> SendAssetState {

    // The message is not used; the error type is derived from the result data
    override fun invoke(
        reducedState: SendAssetState,
        message: String
    ): SendAssetState {
        val errorType = error.mapToErrorUI(chainName = state.selectedChain.name)
        // Contract data is reset to null, so none from an earlier attempt outlives this error.
        return reducedState.copy(
            networkFeeData = state.networkFeeData,
            tradeErrorType = errorType,
            transferContractData = null
        )
    }
}
