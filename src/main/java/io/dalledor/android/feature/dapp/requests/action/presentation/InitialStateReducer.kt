/*
 * Reducer that builds the first screen state. It picks a starting status from the paymaster and
 * interpretation flags, then copies in the view model's event, the chain info, the current
 * account's mobile wallet provider and the paymaster progress flag.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.data.local.legacy.models.getMobileProvider
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

class InitialStateReducer(
    private val shouldCheckPaymaster: Boolean,
    private val isInterpretationSupported: Boolean,
    private val viewModel: DappActionRequestViewModel,
    private val chainInfo: ChainInfo,
) : (DappActionRequestState) -> DappActionRequestState {
    override fun invoke(state: DappActionRequestState): DappActionRequestState {

        // The paymaster check takes precedence: when shouldCheckPaymaster is true the status is
        // INITIAL even if interpretation is supported; interpretation alone gives ANALYZING;
        // neither flag gives LOADED.
        val status = when {
            shouldCheckPaymaster -> {
                DappActionRequestState.Status.INITIAL
            }

            isInterpretationSupported -> {
                DappActionRequestState.Status.ANALYZING
            }

            else -> {
                DappActionRequestState.Status.LOADED
            }
        }

        val event = viewModel.event

        // mobileWalletProvider is null when the account provider has no account.
        return state.copy(
            status = status,
            dappActionEvent = event,
            isInterpretationSupported = isInterpretationSupported,
            chainInfo = chainInfo,
            mobileWalletProvider = viewModel.interactor.accountProvider.account?.getMobileProvider(),
            paymasterCheckingInProgress = shouldCheckPaymaster
        )
    }
}
