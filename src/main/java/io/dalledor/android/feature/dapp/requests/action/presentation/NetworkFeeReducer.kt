/*
 * Reducer that stores freshly loaded network fee data and decides whether the errors gain
 * InsufficientFundsForGas, built through the view model's copyErrors.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappTransactionError
import io.dalledor.android.core.domain.model.NetworkFeeData
import io.dalledor.android.domain.gas.models.SolanaNetworkFee
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

internal class NetworkFeeReducer(
    private val networkFeeData: NetworkFeeData,
    private val isPaymasterTransaction: Boolean,
    private val viewModel: DappActionRequestViewModel
) : (DappActionRequestState) -> DappActionRequestState {
    override operator fun invoke(
        reduceState: DappActionRequestState
    ): DappActionRequestState = reduceState.copy(
        networkFeeData = networkFeeData,
        errors = if ((
            networkFeeData.hasFundsForGas.not() &&
                isPaymasterTransaction.not() &&
                networkFeeData !is SolanaNetworkFee
            )
        ) {
            viewModel.copyErrors(
                state = reduceState,
                error = DappTransactionError.InsufficientFundsForGas
            )
        } else {
            // Existing errors are kept as they are, so an earlier InsufficientFundsForGas is not
            // removed here when funds suffice.
            reduceState.errors
        }
    )
}
