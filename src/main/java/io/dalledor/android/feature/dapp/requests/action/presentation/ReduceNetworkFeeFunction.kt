/*
 * Callback that hands each NetworkFeeData it receives to the view model's reduceNetworkFee and
 * returns nothing itself.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.core.domain.model.NetworkFeeData

class ReduceNetworkFeeFunction(
    private val viewModel: DappActionRequestViewModel,
) : (NetworkFeeData) -> Unit {
    override fun invoke(it: NetworkFeeData) {
        viewModel.reduceNetworkFee(it)
    }
}
