/*
 * Records a prepared Solana transfer in the send state. It stores the transfer contract data and
 * the transaction given at construction, and it marks the paymaster eligibility data as loaded.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.domain.trade.common.models.TransferContractData
import io.dalledor.android.feature.send.asset.state.SendAssetState
import io.dalledor.android.feature.trade.common.paymaster.LoadingStatusOfEligibleData
import io.dalledor.android.feature.trade.common.paymaster.PaymasterEligibilityCheckerComponentState

internal class SolanaPaymentReducer(
    private val transferContractData: TransferContractData,
    private val transaction: SolanaTransaction,
) : (SendAssetState) -> SendAssetState {

    override fun invoke(state: SendAssetState): SendAssetState {
        // A fresh paymaster state is built with only the loading status set, so any other
        // paymaster fields take their defaults instead of carrying over.
        return state.copy(
            paymasterState = PaymasterEligibilityCheckerComponentState(
                loadingStatusOfEligibleData = LoadingStatusOfEligibleData.Loaded
            ),
            transferContractData = transferContractData,
            transaction = transaction,
        )
    }
}
