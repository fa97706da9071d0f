/*
 * Callback that reports a gas limit failure by reducing the view model's state with
 * EstimateGasLimitErrorReducer; it ignores its String argument.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

class EstimateGasLimitHandler(
    private val viewModel: DappActionRequestViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // INITIAL becomes ANALYZING, and any other current status is passed through unchanged.
        val status =
            if (viewModel.state.status === DappActionRequestState.Status.INITIAL) DappActionRequestState.Status.ANALYZING else viewModel.state.status
        viewModel.reduceState(EstimateGasLimitErrorReducer(viewModel, status))
    }
}
