/*
 * Drives the watchlist screen, which shows watched wallet accounts. It requests those accounts
 * from the summary interactor, turns each emitted list into screen state, and sends user actions
 * to navigation, analytics or a reload. The portfolio fetcher is started in init with this view
 * model's scope. On creation the view model subscribes to the accounts stream, and every emitted
 * list is also passed to that fetcher in the background. Pull to refresh clears the fetcher and
 * checks connectivity first. It asks for accounts again only when the user has accounts of their
 * own.
 */
package io.dalledor.android.feature.watchlist.presentation

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import com.google.android.material.snackbar.Snackbar
import dagger.Lazy
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.domain.accounts.interactor.FetchPortfolioForAccountsWithoutItInteractor
import io.dalledor.android.domain.accounts.interactor.SummaryInteractor
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.feature.watchlist.R
import io.dalledor.android.feature.watchlist.mapper.WalletsWatchlistUIStateMapper
import io.dalledor.android.feature.watchlist.state.WalletsWatchlistState
import io.dalledor.android.feature.watchlist.state.WalletsWatchlistUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.defaultCoroutineExceptionHandler
import io.dalledor.utils.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * accountsUseCases comes through dagger Lazy, so its instance is first obtained on an Add Wallet
 * click.
 */
class WalletsWatchlistViewModel @AssistedInject constructor(
    mapper: WalletsWatchlistUIStateMapper,
    private val router: Router,
    private val networkProvider: NetworkConnectivityProvider,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val interactor: SummaryInteractor,
    private val screens: AppScreens,
    private val analyticsManager: AnalyticsManager,
    private val fetchPortfolioForAccountsWithoutItInteractor: FetchPortfolioForAccountsWithoutItInteractor,
    private val accountsUseCases: Lazy<AccountsUseCases>
) : BaseViewModel<WalletsWatchlistState, WalletsWatchlistSideEffect, WalletsWatchlistUIState, WalletsWatchlistAction>(
    initialState = WalletsWatchlistState(),
    uiMapper = mapper
) {

    init {
        // Runs during construction, before onCreated, so the fetcher already has its scope when
        // load hands it accounts.
        fetchPortfolioForAccountsWithoutItInteractor.init(
            scope = viewModelScope,
            requestMeta = RequestMeta.WATCHLIST
        )
    }

    override fun onCreated() {
        super.onCreated()

        load()
    }

    private fun load() {
        // The fetch result is not read here; accounts reach the screen only through the observed
        // stream subscribed below.
        interactor.fetchWatchlistAccounts(RequestMeta.WATCHLIST)
        connect(
            interactor.observeWatchlistAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { accounts ->
                        viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
                            fetchPortfolioForAccountsWithoutItInteractor.fetch(accounts)
                        }
                        // Every emission clears both loading flags, so a pending pull to refresh
                        // ends when the next list arrives.
                        reduceState {
                            copy(
                                watchlistAccountData = accounts,
                                isLoading = false,
                                isRefreshing = false
                            )
                        }
                    },
                    {
                        // On error only isRefreshing is reset, and isLoading keeps whatever value
                        // it had.
                        this.reduceError(errorHandler, it) { state, _ -> state.copy(isRefreshing = false) }
                    }
                )
        )
    }

    override fun handle(action: WalletsWatchlistAction) {
        when (action) {
            is WalletsWatchlistAction.AccountClick -> onAccountClicked(action.address)
            WalletsWatchlistAction.AddWalletButtonClick -> {
                // The analytics event is sent only when a default address name exists; the Add
                // Wallet side effect is posted either way.
                accountsUseCases.get().getDefaultAddressNameUseCase()?.let { trackButtonClick(it) }
                postSideEffect(WalletsWatchlistSideEffect.ShowAddWalletScreen)
            }
            WalletsWatchlistAction.Refresh -> refreshData()
            WalletsWatchlistAction.EditWalletsButtonClick -> onEditWalletsButtonClick()
        }
    }

    private fun onEditWalletsButtonClick() {
        router.navigateTo(screens.EditWalletsScreen())
    }

    private fun onAccountClicked(address: String) {
        router.navigateTo(screens.PortfolioScreen(address = address))
    }

    /**
     * Only re-requests accounts; the subscription made in load delivers the new list.
     */
    override fun onResume() {
        interactor.fetchWatchlistAccounts(RequestMeta.WATCHLIST)
    }

    private fun refreshData() {
        // Setting the flag first means every later path must clear it: the offline branch, the
        // no-accounts branch, or the next emission or error of the stream.
        reduceState { copy(isRefreshing = true) }
        // Runs before the connectivity check, so it happens even when the refresh stops offline.
        fetchPortfolioForAccountsWithoutItInteractor.clear()
        analyticsManager.trackEventWithScreenName("Used pull to refresh", "Watchlist")

        if (checkNetworkConnection()) {
            return
        }

        // With no accounts of the user's own there is nothing to fetch, so the spinner is simply
        // stopped.
        if (interactor.getMyAccounts().isNotEmpty()) {
            interactor.fetchWatchlistAccounts(RequestMeta.WATCHLIST)
        } else {
            reduceState { copy(isRefreshing = false) }
        }
    }

    // Returns true when there is no connection and the offline snackbar was shown.
    @SuppressLint("DiscouragedApi")
    private fun checkNetworkConnection(): Boolean {
        if (!networkProvider.hasInternet()) {
            // Any current snackbar is hidden before the new one is shown.
            postCommonSideEffect(CommonSideEffect.HideSnackBar)
            // The snackbar has no timeout, and its Try again action calls refreshData, which runs
            // this check again. When getViewId returns 0, the anchor becomes null and no anchor
            // view is used.
            postCommonSideEffect(
                CommonSideEffect.ShowSnackBar(
                    title = resourceManager.getString(R.string.no_network_connection),
                    actionString = resourceManager.getString(R.string.try_again),
                    duration = Snackbar.LENGTH_INDEFINITE,
                    iconRes = R.drawable.ic_baseline_wifi_off_24,
                    anchorViewId = resourceManager
                        .getViewId("anchor")
                        .takeIf { it != 0 },
                    actionListener = ::refreshData
                )
            )
            reduceState { copy(isRefreshing = false) }
            return true
        }

        return false
    }

    private fun trackButtonClick(account: AddressName) {
        analyticsManager.trackMetabaseEvent(
            ButtonPressedMetabaseEvent(
                address = account.address,
                walletProvider = account.mobileProvider?.analyticsName.orEmpty(),
                screenName = "Watchlist",
                buttonName = "Add Wallet",
                buttonType = ButtonPressedMetabaseEvent.ButtonType.GENERAL
            )
        )
    }

    @AssistedFactory
    interface Factory {
        /**
         * Takes no assisted parameters; every dependency is injected.
         */
        fun create(): WalletsWatchlistViewModel
    }
}
