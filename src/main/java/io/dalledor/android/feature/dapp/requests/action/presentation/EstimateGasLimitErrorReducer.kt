/*
 * Reducer applied when gas limit estimation fails. It sets the status given to its constructor and
 * replaces the errors with what the view model's copyErrors builds from the current state and
 * FetchingGasLimitFailed.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappTransactionError
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

class EstimateGasLimitErrorReducer(
    private val viewModel: DappActionRequestViewModel, private val status: DappActionRequestState.Status,
) : (DappActionRequestState) -> DappActionRequestState {
    override fun invoke(state: DappActionRequestState): DappActionRequestState =
        state.copy(
            status = status,
            errors = viewModel.copyErrors(
                state,
                DappTransactionError.FetchingGasLimitFailed
            )
        )
}
