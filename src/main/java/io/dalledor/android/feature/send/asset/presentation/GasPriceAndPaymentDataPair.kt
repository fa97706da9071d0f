/*
 * Joins a gas price and a transfer estimate result into one pair, so the two values can travel
 * together as a single item.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.domain.trade.common.models.TransferDataResponse

internal class GasPriceAndPaymentDataPair :
    (DefaultNetworkEntity, ResultData<TransferDataResponse>)
    -> Pair<DefaultNetworkEntity, ResultData<TransferDataResponse>> {

    override fun invoke(
        gasPrice: DefaultNetworkEntity,
        paymentDataGasLimit: ResultData<TransferDataResponse>
    ): Pair<DefaultNetworkEntity, ResultData<TransferDataResponse>> {
        // No checks are made, so an error result is paired just as a success is.
        return gasPrice to paymentDataGasLimit
    }
}
