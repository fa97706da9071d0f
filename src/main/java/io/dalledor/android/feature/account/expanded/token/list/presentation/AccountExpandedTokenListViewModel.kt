/*
 * Drives the expanded token list screen for one account on one chain. State is seeded from the app
 * positions cached in memory and the token settings. It is then updated by a balance-hidden stream
 * and by user actions routed through handle, which exits, opens token details or refreshes. A
 * refresh fetches app-grouped positions on the io scheduler and replaces only the app already
 * shown. An offline device gets a snackbar whose action retries the refresh. Each reduced state is
 * turned into UI state by the mapper built with the resource manager.
 */
package io.dalledor.android.feature.account.expanded.token.list.presentation

import com.github.terrakok.cicerone.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.domain.interactor.GetAddressAssetsInteractor
import io.dalledor.android.core.domain.interactor.TokensInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.accounts.net.requests.GroupBy
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.feature.account.expanded.token.list.mapper.AccountExpandedTokenListStateMapper
import io.dalledor.android.feature.account.expanded.token.list.state.AccountExpandedTokenListState
import io.dalledor.android.feature.account.expanded.token.list.state.AccountExpandedTokenListUIState
import io.dalledor.android.feature.account.token.list.R
import io.dalledor.android.navigation.AppScreens
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler

/**
 * Account address and chain code come from the assisted factory, and Dagger injects the rest.
 * hideSmallBalance in the initial state is the second element of the pair returned by getSettings.
 */
class AccountExpandedTokenListViewModel @AssistedInject constructor(
    @Assisted()
    accountAddress: String,
    @Assisted()
    chainCode: ChainCode,
    private val tokensInteractor: TokensInteractor,
    private val router: Router,
    private val screens: AppScreens,
    private val getAddressAssetsInteractor: GetAddressAssetsInteractor,
    private val accountsUseCases: AccountsUseCases,
    private val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager,
    private val networkProvider: NetworkConnectivityProvider,
    private val resourceManager: ResourceManager,
    tokensUseCases: TokensUseCases,
    private val experimentsRepository: ExperimentsRepository,
) : BaseViewModel<
    AccountExpandedTokenListState,
    AccountExpandedTokenSideEffect,
    AccountExpandedTokenListUIState,
    AccountExpandedTokenListAction
    >(
    initialState = AccountExpandedTokenListState(
        accountAddress = accountAddress,
        appResponse = tokensUseCases.getAppPositionsFromMemoryUseCase.invoke(),
        chainCode = chainCode,
        hideSmallBalance = tokensInteractor.getSettings().second
    ),
    uiMapper = AccountExpandedTokenListStateMapper(
        resourceManager
    )
) {

    init {
        // Nothing to show without the app positions cached in memory
        if (tokensUseCases.getAppPositionsFromMemoryUseCase.invoke() == null)
            // Exit is requested during construction, so the initial state may still hold a null
            // appResponse while the screen closes.
            router.exit()
    }

    override fun onCreated() {
        super.onCreated()

        analyticsManager.trackOpenedScreen(
            name = "All assets",
            walletAddress = state.accountAddress
        )

        // Every emitted flag is copied into isBalanceHidden. A stream error goes to the error
        // handler instead of changing state.
        accountsUseCases.observeIsBalanceHiddenUseCase.invoke()
            .subscribeOn(Schedulers.io())
            .subscribe (
                { isBalanceHidden ->
                    reduceState { copy(isBalanceHidden = isBalanceHidden) }
                },
                { err ->
                    errorHandler.proceed(err)
                }
            )
            .connect()
    }

    override fun handle(action: AccountExpandedTokenListAction) {
        // The base class handles the action first, and this view model's own dispatch runs
        // afterwards.
        super.handle(action)
        when (action) {
            AccountExpandedTokenListAction.OnBackClick -> {
                router.exit()
            }
            is AccountExpandedTokenListAction.TokenClick -> {
                handleAssetClick(action.assetCode)
            }
            AccountExpandedTokenListAction.RefreshData -> {
                handlePullToRefresh()
            }
        }
    }

    private fun handleAssetClick(assetCode: String) {
        // The literal all_wallets acts as a marker address, and in that case the default account
        // is left unchanged. Any other address becomes the default before the details screen
        // opens.
        if (state.accountAddress != "all_wallets") {
            getAddressAssetsInteractor.setDefaultAccount(state.accountAddress)
        }

        // The current address and the screen name All assets are passed on, so the details screen
        // knows where it was opened from.
        val coinDetailsRouterBackEvent = screens.TokenDetailsScreen(
            assetCode = assetCode,
            addressWallet = state.accountAddress,
            previousScreenName = "All assets",
        )
        router.navigateTo(coinDetailsRouterBackEvent)
    }

    // This is public, and it is also the retry action of the offline snackbar, so it may be called
    // outside handle.
    fun handlePullToRefresh() {
        if (networkProvider.hasInternet()) {
            // The flag is raised before the request starts, and both the success path and the
            // error path clear it again.
            reduceState { copy(isRefreshing = true) }
            analyticsManager.trackEventWithScreenName(
                key = "Used pull to refresh",
                screenName = "All assets"
            )
            // Positions are requested grouped only by app, for the chain slug in the current
            // state.
            val fetchChainAccountTokens = tokensInteractor.fetchAccountGroupedTokens(
                address = state.accountAddress,
                groupBy =
                listOf(
                    GroupBy.BY_APP
                ),
                chainSlug = state.chainCode.slug
            )
            // Only the app already on screen is taken from the refreshed positions, matched by
            // appInfo id. If no app matches, or appResponse is null, the shown app is left alone and
            // only isRefreshing is cleared.
            fetchChainAccountTokens
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { defiPosition ->
                        val app = defiPosition
                            .apps
                            .find { updatedApp -> state.appResponse?.appInfo?.id == updatedApp.appInfo.id }
                        // For example, if the shown app has id 7 and the response holds ids 3 and
                        // 7, the app with id 7 replaces it. If the response holds only id 3, the
                        // old app stays.
                        reduceState {
                            copy(
                                appResponse = app ?: appResponse,
                                isRefreshing = false
                            )
                        }
                    },
                    {
                        // On failure only the spinner is cleared, with no error shown and no
                        // appResponse change.
                        reduceState { copy(isRefreshing = false) }
                    }
                )
                .connect()
        } else {
            // Offline, isRefreshing is never set, and only the progress indicator is hidden.
            postCommonSideEffect(CommonSideEffect.HideProgress)
            // Tapping try again calls this method again, which re-checks connectivity before
            // fetching.
            postCommonSideEffect(
                CommonSideEffect.ShowSnackBar(
                    title = resourceManager.getString(R.string.no_network_connection),
                    actionString = resourceManager.getString(R.string.try_again),
                    actionListener = {
                        handlePullToRefresh()
                    },
                    iconRes = R.drawable.ic_baseline_wifi_off_24
                )
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(accountAddress: String, chainCode: ChainCode): AccountExpandedTokenListViewModel
    }
}
