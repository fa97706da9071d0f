/*
 * Reducer that, for a newly chosen address, stores the account the browser interactor resolves for
 * it and whether that address is eligible for dapp connection.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.feature.browser.explore.state.BrowserExploreState

internal class ChangeAddressReducer(
    private val viewModel: BrowserExploreViewModel,
    private val address: String,
) : (BrowserExploreState) -> BrowserExploreState {

    override fun invoke(reduceState: BrowserExploreState): BrowserExploreState {
        // Both lookups run inside the reducer each time it is applied, not when it is built.
        return reduceState.copy(
            connectedAddress = viewModel.browserAccountInteractor.getAccount(address),
            isWalletEligibleForConnection = viewModel.accountsUseCases
                .isAccountEligibleForDappConnectionUseCase
                .invoke(address),
        )
    }
}
