/*
 * Wraps the view model as a suspending function, so each TransferContractData received is passed
 * to loadPaymentData.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.domain.trade.common.models.TransferContractData

private class ObserveInternalStateLoadPaymentData(
    private val receiver: SendAssetViewModel
) : suspend (TransferContractData) -> Unit {

    override suspend fun invoke(data: TransferContractData) {
        receiver.loadPaymentData(data)
    }

}
