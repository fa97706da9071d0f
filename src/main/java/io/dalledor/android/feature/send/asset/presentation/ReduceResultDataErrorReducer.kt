/*
 * Turns a failed transfer-data result into send-form state. The error is mapped to a UI error
 * type, the given network fee data is stored and the transfer contract data is cleared.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.defi.models.net.mapToErrorUI
import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.domain.trade.common.models.TransferDataResponse
import io.dalledor.android.feature.send.asset.state.SendAssetState

class ReduceResultDataErrorReducer(
    private val resultData: ResultData<TransferDataResponse>,
    private val model: SendAssetViewModel,
    private val networkFeeData: DefaultNetworkEntity
) : Function2<SendAssetState, String, SendAssetState> {
    override fun invoke(s: SendAssetState, e: String): SendAssetState {
        // resultData must be a ResultData.Error or the cast throws. The chain name comes from the
        // view model's current state, not from s.
        val error = (resultData as ResultData.Error).mapToErrorUI(model.state.selectedChain.name)
        return s.copy(networkFeeData = networkFeeData, tradeErrorType = error, transferContractData = null)
    }
}
