/*
 * Reducer for a failed fee load: it returns a copy of the state whose errors are rebuilt by the
 * view model's copyErrors from that state and NetworkFeeLoadingFailed, while networkFeeData is
 * left as it was.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappTransactionError
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

internal class NetworkFeeLoadingFailedReducer(
    private val viewModel: DappActionRequestViewModel
) : (DappActionRequestState) -> DappActionRequestState {
    override operator fun invoke(
        reduceState: DappActionRequestState
    ): DappActionRequestState = reduceState.copy(
        errors = viewModel.copyErrors(
            state = reduceState,
            error = DappTransactionError.NetworkFeeLoadingFailed
        )
    )
}
