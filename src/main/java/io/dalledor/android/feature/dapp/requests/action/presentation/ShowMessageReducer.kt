/*
 * Handler that shows a snackbar: it resolves the message resource id through the view model's
 * resource manager and posts it as a ShowSnackBar common side effect; the state and string
 * arguments are not read.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

internal class ShowMessageReducer(
    private val viewModel: DappActionRequestViewModel,
    private val message: Int
) : (DappActionRequestState, String) -> Unit {
    override operator fun invoke(state: DappActionRequestState, s: String) {
        viewModel.postCommonSideEffect(
            commonSideEffect = CommonSideEffect.ShowSnackBar(
                title = viewModel.resourceManager.getString(
                    id = message
                )
            )
        )
    }
}
