/*
 * Writes a successful transfer-data response into send-form state, together with the network fee
 * entity and the raw EVM transaction built from it.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.domain.trade.common.models.TransferDataResponse
import io.dalledor.android.feature.send.asset.state.SendAssetState

class ReduceResultDataTransactionReducer(
    private val response: TransferDataResponse,
    private val entity: DefaultNetworkEntity,
    private val transaction: RawEthTransactionData
) : Function1<SendAssetState, SendAssetState> {
    override fun invoke(p1: SendAssetState): SendAssetState {
        // Only these five fields change. The request, gas data and call data all come from the
        // same response, so they stay consistent with each other.
        return p1.copy(
            transferContractData = response.request,
            gasData = response.gasData,
            transaction = transaction,
            data = response.data,
            networkFeeData = entity
        )
    }
}
