/*
 * Reducer that records a gas miscalculation: it returns a copy of the given state whose
 * submittingTrxErrors are rebuilt by the view model's copySubmittedTrxErrors from that state and
 * GasMiscalculation, while errors and every other field stay as they were.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappTransactionError
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

internal class GasMiscalculationReducer(
    private val viewModel: DappActionRequestViewModel
) : (DappActionRequestState) -> DappActionRequestState {
    override operator fun invoke(
        reduceState: DappActionRequestState
    ): DappActionRequestState = reduceState.copy(
        submittingTrxErrors = viewModel.copySubmittedTrxErrors(
            state = reduceState,
            error = DappTransactionError.GasMiscalculation
        )
    )
}
