/*
 * Drives the screen that lists the user's accounts with their portfolio summaries. Back exits the
 * router, a click on an account opens its portfolio screen, and Load resets the flags and reloads.
 * Loading runs on creation and on each Load: it first requests wallet metadata for every known
 * address, then observes the accounts stream on the IO scheduler, turning each emission into
 * content state and a failure into error state.
 */
package io.dalledor.android.feature.wallets.list.presentation

import com.github.terrakok.cicerone.Router
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase
import io.dalledor.android.domain.accounts.interactor.SummaryInteractor
import io.dalledor.android.feature.wallets.list.mapper.MyWalletsListUIStateMapper
import io.dalledor.android.feature.wallets.list.state.MyWalletsListState
import io.dalledor.android.feature.wallets.list.state.MyWalletsListUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class MyWalletsListViewModel @Inject constructor(
    mapper: MyWalletsListUIStateMapper,
    private val router: Router,
    private val appScreens: AppScreens,
    private val summaryInteractor: SummaryInteractor,
    private val errorHandler: ErrorHandler,
    private val getWalletsMetaWithAbilityToSaveToDbUseCase: GetWalletsMetaWithAbilityToSaveToDbUseCase,
) : BaseViewModel<MyWalletsListState, MyWalletsListSideEffect, MyWalletsListUIState, MyWalletsListAction>(
    initialState = MyWalletsListState(),
    uiMapper = mapper
) {
    override fun handle(action: MyWalletsListAction) {
        when (action) {
            MyWalletsListAction.BackClick -> router.exit()
            MyWalletsListAction.Load -> {
                // Clears the error and content flags first, so the screen shows only loading until
                // the stream emits or fails.
                reduceState { copy(isLoading = true, isError = false, isContent = false) }
                load()
            }
            is MyWalletsListAction.AccountClicked -> onAccountClicked(action.address)
        }
    }

    override fun onCreated() {
        super.onCreated()
        load()
    }

    private fun load() {
        refreshWalletMeta()
        with(summaryInteractor.observeMyAccountsWithSummaryPortfolio().subscribeOn(Schedulers.io())) {
            subscribe({ entity ->
                reduceState { copy(isLoading = false, isError = false, isContent = true, myAccountsData = entity.myAccountsData) }
            }, {
                // The message from reduceError is not stored; only the flags change, so the last
                // myAccountsData stays in state.
                reduceError(errorHandler, it) { state, msg -> state.copy(isLoading = false, isError = true, isContent = false) }
            }).connect()
        }
    }

    /**
     * Runs apart from the accounts stream: its result is dropped and its errors go only to the
     * error handler, never into screen state.
     */
    private fun refreshWalletMeta() = with(getWalletsMetaWithAbilityToSaveToDbUseCase(
        summaryInteractor.getMyAccounts().map { it.address }
    ).subscribeOn(Schedulers.io())) {
        subscribe({
            // Result is not used
        }, { errorHandler.proceed(it) }).connect()
    }

    private fun onAccountClicked(address: String) {
        router.navigateTo(appScreens.PortfolioScreen(address = address))
    }
}
