/*
 * Shows the user's wallets so one can be picked to receive funds, or a dapp connection can be
 * started from a scan action. load() subscribes on the IO scheduler to the summary interactor's
 * accounts-with-portfolio stream, writes each emission into the screen state, and then asks the
 * interactor to fetch that data under RequestMeta.MY_WALLETS. handle() turns each screen action
 * into router navigation or a reload, and load() also runs from onCreated. A stream error becomes
 * a snackbar whose retry calls load() again.
 */
package io.dalledor.android.feature.receive.presentation

import com.github.terrakok.cicerone.Router
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.commonEffectError
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.accounts.interactor.SummaryInteractor
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.feature.receive.R
import io.dalledor.android.feature.receive.mapper.WalletsReceiveListUIStateMapper
import io.dalledor.android.feature.receive.state.WalletsReceiveListState
import io.dalledor.android.feature.receive.state.WalletsReceiveListUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

/**
 * The mapper is not kept as a field; it goes straight to BaseViewModel, which builds the UI state
 * from WalletsReceiveListState.
 */
class WalletsReceiveListViewModel @Inject internal constructor(
    uiStateMapper: WalletsReceiveListUIStateMapper,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val appScreens: AppScreens,
    private val summaryInteractor: SummaryInteractor,
    private val accountsUseCases: AccountsUseCases,
    private val resourceManager: ResourceManager
) : BaseViewModel<
        WalletsReceiveListState,
        WalletsReceiveListSideEffect,
        WalletsReceiveListUIState,
        WalletsReceiveListAction
        >(
    initialState = WalletsReceiveListState(),
    uiMapper = uiStateMapper
) {

    // Each call makes a new subscription, whether it comes from onCreated, the Load action or the
    // snackbar retry.
    fun load() {
        summaryInteractor.observeMyAccountsWithSummaryPortfolio()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { entity ->
                    reduceState {
                        // The arguments are positional: false and true go to the state's first two
                        // constructor parameters and the accounts data to the third, so reordering
                        // the state class would change their meaning silently.
                        copy(false, true, entity.myAccountsData)
                    }
                },
                ::reduceError
            )
            .connect()

        // The fetch is requested only after the subscription is in place.
        summaryInteractor.fetchMyAccountsWithSummaryPortfolio(RequestMeta.MY_WALLETS)
    }

    private fun navigateToWalletConnect() {
        // The eligible address comes from the accounts use case each time the scan action fires,
        // and the second argument to the screen is false.
        router.navigateTo(
            appScreens.WCNavigationConnect(
                accountsUseCases.getEligibleAddressForDappConnectionUseCase(),
                false
            )
        )
    }

    private fun receiveClick(accountAddress: String) {
        router.navigateTo(
            appScreens.ReceiveActionScreen(accountAddress)
        )
    }

    fun reduceError(error: Throwable) {
        // Both lambda arguments are ignored, so every handled error shows the same generic message
        // with a try-again action.
        commonEffectError(errorHandler, error) { _, _ ->
            postCommonSideEffect(
                CommonSideEffect.ShowSnackBar(
                    title = resourceManager.getString(R.string.something_went_wrong),
                    actionString = resourceManager.getString(R.string.try_again),
                    actionListener = { load() },
                    0
                )
            )
        }
    }

    override fun onCreated() {
        super.onCreated()
        load()
    }

    // The when covers every action case, so adding a new action will not compile until it is
    // handled here.
    override fun handle(action: WalletsReceiveListAction) = when (action) {
        WalletsReceiveListAction.BackClick -> router.exit()
        WalletsReceiveListAction.Load -> load()
        is WalletsReceiveListAction.ReceiveClick -> receiveClick(accountAddress = action.accountAddress)
        WalletsReceiveListAction.ScanClick -> navigateToWalletConnect()
    }

}
