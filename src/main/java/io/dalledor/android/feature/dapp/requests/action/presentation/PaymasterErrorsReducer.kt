/*
 * Reducer that ends the paymaster check: it stores the event, replaces errors wholesale with the
 * given list, clears paymasterCheckingInProgress and picks the next status.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappTransactionError
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

internal class PaymasterErrorsReducer(
    private val viewModel: DappActionRequestViewModel,
    private val event: DappActionEvent.DappTransactionEvent,
    private val errors: List<DappTransactionError>
) : (DappActionRequestState) -> DappActionRequestState {
    override operator fun invoke(
        reduceState: DappActionRequestState
    ): DappActionRequestState = reduceState.copy(
        status = if (viewModel.state.chainInfo?.supportsInterpretation == true) {
            DappActionRequestState.Status.ANALYZING
        } else {
            DappActionRequestState.Status.LOADED
        },
        dappActionEvent = event,
        errors = errors,
        paymasterCheckingInProgress = false
    )
}
