/*
 * Turns each SendAssetState into TransferContractData and sends it downstream only when it differs
 * from the last value the view model recorded. Before sending, it updates the view model's state
 * and paymaster for that value. The collector reads and writes the view model's
 * latestTransferContractData, so the comparison and the store must stay in this order. Calls that
 * return null send nothing further.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.domain.trade.common.models.TransferContractData
import io.dalledor.android.feature.send.asset.state.SendAssetState
import io.dalledor.utils.nullOnThrow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveInternalStateMapNotNullCollector<T>(
    private val collector: FlowCollector<TransferContractData>,
    private val viewModel: SendAssetViewModel
) : FlowCollector<SendAssetState> {

    override suspend fun emit(value: SendAssetState) {
        // The first lambda is the handler passed to nullOnThrow. When it runs, it invalidates the
        // paymaster for the selected chain, clears the contract data the view model has stored,
        // and resets gas, fee, data, contract data and error in the state.
        nullOnThrow(
            {
                viewModel.invalidatePaymaster(viewModel.state.selectedChain)
                viewModel.reduceState {
                    viewModel.latestTransferContractData = null
                    copy(
                        gasData = null,
                        networkFeeData = null,
                        data = null,
                        transferContractData = null,
                        tradeErrorType = null
                    )
                }
            }
        ) {
            val contractData = viewModel.mapToTransferContractData(value)
            // Only changed contract data is passed further
            if (contractData == viewModel.latestTransferContractData) {
                // An equal result, including null following null, leaves the state and paymaster
                // as they are and sends nothing.
                null
            } else {
                // If the latest value is null, its slug reads as null, so new data with a non-null
                // slug counts as a new subject. The same slug with equal from addresses gives
                // false.
                val isNewContractDataDifferentFromExistingSubject =
                    viewModel.latestTransferContractData?.chain?.chainSlug !=
                        contractData?.chain?.chainSlug ||
                        !AddressUtil.equalsAddress(
                            viewModel.latestTransferContractData?.fromAddress,
                            contractData?.fromAddress
                        )
                // When the mapping yields null, the fallback is the chain selected in the current
                // state.
                viewModel.invalidatePaymaster(
                    contractData?.chain ?: viewModel.state.selectedChain
                )
                // networkFeeData is kept here. The trade error is cleared on every change.
                viewModel.reduceState {
                    copy(
                        // If update relates to the same subject, don't set gas data
                        // and data to null. We should show previous ones to create a bridge
                        // to the new ones.
                        // This prevents the UI from glitching and creates smooth transition animation
                        gasData = if (isNewContractDataDifferentFromExistingSubject) null else gasData,
                        data = if (isNewContractDataDifferentFromExistingSubject) null else data,
                        transferContractData = contractData,
                        tradeErrorType = null
                    )
                }
                // This is stored before it is returned, so the next emit compares against it. If
                // the stored value is null, the state is updated but nothing is sent.
                viewModel.latestTransferContractData = contractData
                viewModel.latestTransferContractData
            }
        }?.let { collector.emit(it) }
    }

}
