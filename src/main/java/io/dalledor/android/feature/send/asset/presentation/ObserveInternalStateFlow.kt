/*
 * Adapts a flow of SendAssetState into a flow of TransferContractData by collecting the source
 * through ObserveInternalStateMapNotNullCollector, which emits only changed, non-null contract
 * data.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.domain.trade.common.models.TransferContractData
import io.dalledor.android.feature.send.asset.state.SendAssetState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveInternalStateFlow(
    private val flow: Flow<SendAssetState>,
    private val viewModel: SendAssetViewModel
) : Flow<TransferContractData> {

    /**
     * Each collect call collects the source flow again with a new wrapper collector, and all of
     * them share the same view model state.
     */
    override suspend fun collect(collector: FlowCollector<TransferContractData>) = flow
        .collect(
            ObserveInternalStateMapNotNullCollector<Any?>(
                collector,
                viewModel
            )
        )

}
