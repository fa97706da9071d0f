/*
 * Creation-time work that fetches transaction settings if needed, then tries to interpret the
 * action, in that order.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

internal class OnCreatedWork(
    private val viewModel: DappActionRequestViewModel
) {
    suspend operator fun invoke() {
        viewModel.fetchTrxSettingIfNeeded()
        viewModel.tryInterpretAction()
    }
}
