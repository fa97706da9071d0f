/*
 * Suspending action that has the view model's interactor fetch account info for the selected chart
 * period, tagged SUMMARY_TOKENS.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.data.api.socket.RequestMeta

class RefreshDataSafeLaunch(private val viewModel: AccountTokenListViewModel) {

    suspend operator fun invoke() {
        viewModel.interactor.fetchAccountInfo(
            viewModel.state.selectedChartPeriod,
            RequestMeta.SUMMARY_TOKENS,
            if (viewModel.state.selectedChain.supportsPositions) {
                // A null slug yields an empty list, the same as a chain without position support.
                listOfNotNull(viewModel.state.selectedChain.chainSlug)
            } else {
                emptyList()
            }
        )
    }
}
