/*
 * Stores the network fee data given at construction in the send state, replacing any earlier fee
 * and keeping every other field.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.domain.model.NetworkFeeData
import io.dalledor.android.feature.send.asset.state.SendAssetState

internal class NetworkFeeReducer(
    private val networkFee: NetworkFeeData
) : (SendAssetState) -> SendAssetState {

    override fun invoke(state: SendAssetState): SendAssetState = state.copy(
        networkFeeData = networkFee
    )
}
