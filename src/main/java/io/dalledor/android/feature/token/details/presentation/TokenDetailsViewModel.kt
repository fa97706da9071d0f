/*
 * Drives the token details screen: it turns user actions into state changes, side effects and
 * navigation, and keeps the screen state filled from account, token, chart, holdings and history
 * sources. On creation it resolves the account in a coroutine and only then starts the chart
 * observer and the network fetches, while Rx streams for the token and the balance-hidden flag
 * write into state directly. The token and chart fetches only clear flags themselves and rely on
 * their matching observers to put the data into state; holdings and history fetches write state
 * themselves. Each repeatable request keeps its Disposable in a field, so starting it again
 * cancels the one still in flight. The swap, send and bridge buttons choose an account and a chain
 * before opening the exchange screen.
 */
package io.dalledor.android.feature.token.details.presentation

import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.analytics.models.isPortfolio
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.data.model.db.mappers.HistoryActionMapper
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.widgets.UpdateFavoriteTokensWidgetUseCase
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.chains.useCase.GetChainsByCodeUseCase
import io.dalledor.android.domain.history.useCase.HistoryUseCases
import io.dalledor.android.domain.tokens.TokenDataMemoryCachedStorage
import io.dalledor.android.domain.tokens.models.SocialLinkTypeEntity
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.domain.trade.common.usecase.TradeUseCases
import io.dalledor.android.feature.token.details.R
import io.dalledor.android.feature.token.details.analytics.trackBuyPremiumButtonClick
import io.dalledor.android.feature.token.details.analytics.trackMoreDetailsButtonClick
import io.dalledor.android.feature.token.details.analytics.trackReportButtonClick
import io.dalledor.android.feature.token.details.analytics.trackFavouriteButtonClick
import io.dalledor.android.feature.token.details.analytics.trackShareButtonClick
import io.dalledor.android.feature.token.details.analytics.trackWalletSelectorButtonClick
import io.dalledor.android.feature.token.details.analytics.trackAddressCopyButtonClick
import io.dalledor.android.feature.token.details.analytics.trackExplorerClick
import io.dalledor.android.feature.token.details.analytics.trackSocialLinkClick
import io.dalledor.android.feature.token.details.analytics.trackSendButtonClick
import io.dalledor.android.feature.token.details.analytics.trackBridgeButtonClick
import io.dalledor.android.feature.token.details.analytics.trackSwapButtonClick
import io.dalledor.android.feature.token.details.mapper.TokenDetailsUIStateMapper
import io.dalledor.android.feature.token.details.state.TokenDetailsState
import io.dalledor.android.feature.token.details.state.TokenDetailsUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.ExchangeScreenMode
import io.dalledor.android.ui.extensions.orQuestion
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.defaultCoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * The three assisted arguments come from the Factory below and must use the same keys; assetCode
 * and previousScreenName seed the initial state, while initialAccountAddress is read once in
 * observeScreenData to pick the starting account.
 */
class TokenDetailsViewModel @AssistedInject constructor(
    @Assisted("KEY_ASSET_CODE") assetCode: String,
    @Assisted("KEY_PREVIOUS_SCREEN_NAME") previousScreenName: String?,
    @Assisted("KEY_ACCOUNT_ADDRESS") internal val initialAccountAddress: String?,
    uiMapper: TokenDetailsUIStateMapper,
    private val resourceManager: ResourceManager,
    internal val tokensUseCases: TokensUseCases,
    private val getChainInfoUseCase: GetChainInfoUseCase,
    private val historyUseCases: HistoryUseCases,
    internal val accountsUseCases: AccountsUseCases,
    private val analyticsManager: AnalyticsManager,
    private val screens: AppScreens,
    private val router: Router,
    private val memoryCachedStorage: TokenDataMemoryCachedStorage,
    private val updateFavoriteTokensWidgetUseCase: UpdateFavoriteTokensWidgetUseCase,
    private val getChainsByCodeUseCase: dagger.Lazy<GetChainsByCodeUseCase>,
    internal val networkProvider: NetworkConnectivityProvider,
    private val errorHandler: ErrorHandler,
    private val appCoroutineScope: AppCoroutineScope,
    private val appDispatchers: AppDispatchers,
    private val tradeUseCases: TradeUseCases
) : BaseViewModel<TokenDetailsState, TokenDetailsSideEffect, TokenDetailsUIState, TokenDetailsAction>(
    initialState = TokenDetailsState(
        assetCode = assetCode,
        previousScreenName = previousScreenName
    ),
    uiMapper = uiMapper
) {
    /**
     * These five handles are never passed to connect; each fetch or observe method disposes its
     * own handle before subscribing again, so only the latest request of each kind can still write
     * to state.
     */
    private var accountHoldersFetchingObservable: Disposable? = null
    private var fullInfoFetchingObservable: Disposable? = null
    private var chartFetchingObservable: Disposable? = null
    /**
     * Holds the local chart stream, separate from chartFetchingObservable, so switching the period
     * replaces the observer without touching a network fetch that is still running.
     */
    private var chartLocalDataObservable: Disposable? = null
    private var historyFeedFetchingObservable: Disposable? = null

    /**
     * Data loading is started before the first screen-view tracking; the token observer checks
     * screenViewedTracked, so the view is tracked through only one of these paths.
     */
    override fun onCreated() {
        super.onCreated()

        observeScreenData()
        trackScreenViewed()
    }

    /**
     * The base handler runs first, then each action maps to at most one branch here; actions with
     * no branch fall through to Unit.
     */
    override fun handle(action: TokenDetailsAction) {
        super.handle(action)

        when (action) {
            is TokenDetailsAction.RefreshData -> {
                // isRefreshing is cleared only by fetchFullInfo's success or error callback, so
                // the spinner follows the full-info request and not the other fetches started by
                // the refresh.
                reduceState { copy(isRefreshing = true) }
                // With isRefreshTriggered set, every part is fetched again, even ones already in
                // state, and the account switcher data is reloaded too.
                fetchScreenData(isRefreshTriggered = true)
            }
            is TokenDetailsAction.FavouriteButtonClick -> {
                handleFavoriteButtonClick()
            }
            is TokenDetailsAction.ShareTokenButtonClick ->
                handleShareButtonClick()
            is TokenDetailsAction.SwapButtonClick -> {
                handleSwapButtonClick()
            }
            is TokenDetailsAction.SendButtonClick -> {
                handleSendButtonClick()
            }
            is TokenDetailsAction.ReportAssetButtonClick -> {
                // The click is tracked even when nothing else happens because the token info has
                // not loaded yet.
                analyticsManager.trackReportButtonClick(state)

                // Nothing is posted until fullInfo is loaded, because the form link is built from
                // the token's symbol and id.
                state.fullInfo?.let {
                    val url = String.format(
                        "https://forms.example/to/FORM_ID#symbol=%s&asset_id=%s",
                        it.symbol,
                        it.id
                    )
                    postSideEffect(TokenDetailsSideEffect.ReportToken(url))
                }
            }
            is TokenDetailsAction.MoreDetailsButtonClick -> {
                analyticsManager.trackMoreDetailsButtonClick(state)

                // Navigation needs a resolved account address; with no account the click is
                // tracked and does nothing else.
                state.account?.address?.let { account ->
                    router.navigateTo(
                        screens.TokenMoreDetailsScreen(
                            accountAddress = account,
                            assetCode = state.assetCode
                        )
                    )
                }
            }
            is TokenDetailsAction.CopyChainAddressClick -> {
                analyticsManager.trackAddressCopyButtonClick(state)
                // Copying itself is left to the view; the view model only passes the chain address
                // through as a side effect.
                postSideEffect(TokenDetailsSideEffect.CopyChainAddress(action.chainAddress))
            }
            is TokenDetailsAction.TokenExplorerTextClick -> {
                analyticsManager.trackExplorerClick(state)
                // An unknown chain slug yields no chain info, and then the click does nothing
                // beyond the analytics call.
                getChainInfoUseCase.invoke(action.chainSlug)?.let { chainInfo ->
                    val tokenAddress = state.fullInfo?.implementations
                        ?.firstOrNull { it.chainSlug == action.chainSlug }
                        ?.address
                    // Prefer the token page on the explorer, fall back to the explorer's main page
                    val explorerUrl = tokenAddress?.let { chainInfo.explorerTokenUrl(it) }
                        ?: chainInfo.baseExplorerURL
                    // When the chain has neither a token URL nor a base explorer URL, no screen is
                    // opened.
                    explorerUrl?.let { url ->
                        router.navigateTo(
                            screens.BrowserExploreScreen(
                                url,
                                setAndInjectWalletAddress = state.account?.address
                            )
                        )
                    }
                }
            }
            is TokenDetailsAction.ShowAllExplorersClick -> {
                // The sheet gets the account address and the asset code so it can list the
                // explorers for this token without further lookups.
                postSideEffect(
                    TokenDetailsSideEffect.ShowExplorersBottomSheet(
                        state.account?.address,
                        state.assetCode
                    )
                )
            }
            is TokenDetailsAction.HistoryActionClick -> handleHistoryActionClick(action)
            is TokenDetailsAction.SocialLinkClick -> {
                analyticsManager.trackSocialLinkClick(action.type, state)
                // Links of type X open through OpenWebLink, while every other social link type is
                // handed to the external web browser app.
                when (action.type) {
                    SocialLinkTypeEntity.X -> {
                        postSideEffect(TokenDetailsSideEffect.OpenWebLink(action.link))
                    }
                    else -> {
                        postSideEffect(TokenDetailsSideEffect.OpenWebLinkInWebBrowserApp(action.link))
                    }
                }
            }
            is TokenDetailsAction.ShowAccountSwitcherClick -> handleSwitchAccountClick()
            is TokenDetailsAction.BackButtonClick -> router.exit()
            is TokenDetailsAction.MoreTransactionsButtonClick -> {
                // Without an argument this uses the current account list and the stored page
                // cursor, so each press loads the next page of history.
                fetchHistory()
            }
            is TokenDetailsAction.ChartPeriodClick -> {
                // The local observer is switched to the new period before the fetch starts, so the
                // points the fetch brings in reach state through that observer; fetchChart also
                // stores the new period in state once it subscribes.
                observeChart(action.chartPeriod)
                fetchChart(action.chartPeriod)
            }
            is TokenDetailsAction.AnotherAccountSelected -> {
                handleAnotherSelectedAccount(action)
            }
            is TokenDetailsAction.TokenBadgeClick -> {
                handleTokenBadgeClick()
            }
            is TokenDetailsAction.BridgeButtonClick -> {
                handleBridgeButtonClick()
            }
            // Matched as a value rather than with is, so BuyPremiumClick is a single object with
            // no fields.
            TokenDetailsAction.BuyPremiumClick -> handleBuyPremiumClick()
            else -> Unit
        }
    }

    /**
     * Dalledor or Ledger wallets open the premium page in the in-app browser; any other account,
     * or no account, gets an info bottom sheet linking to the same page instead.
     */
    private fun handleBuyPremiumClick() {
        analyticsManager.trackBuyPremiumButtonClick(state)

        val account = state.account
        // AddressNameMapper decides which wallet kinds may open the page directly; a null account
        // always takes the bottom sheet branch.
        if (account != null && AddressNameMapper.isDalledorOrLedgerWallet(account)) {
            router.navigateTo(
                screens.BrowserExploreScreen(
                    "https://wallet.example/premium",
                    setAndInjectWalletAddress = state.account?.address?.takeIf { with(AddressUtil) { it.isEthereumAddress() } }
                )
            )
        } else {
            // The arguments are positional, so their order must match the ShowInfoBottomSheet
            // constructor exactly.
            postCommonSideEffect(
                CommonSideEffect.ShowInfoBottomSheet(
                    resourceManager.getString(R.string.premium_nudging_title),
                    resourceManager.getString(R.string.premium_nudging_text),
                    true,
                    R.drawable.ic_info_warning,
                    false,
                    null,
                    "https://wallet.example/premium"
                )
            )
        }
    }

    /**
     * A token counts as verified only when fullInfo is loaded and verified is true; null info or a
     * null flag shows the not-verified title, text and warning icon.
     */
    private fun handleTokenBadgeClick() {
        val isVerifiedToken = state.fullInfo?.verified == true

        postCommonSideEffect(
            CommonSideEffect.ShowInfoBottomSheet(
                resourceManager.getString(
                    if (isVerifiedToken) {
                        R.string.title_token_verified
                    } else {
                        R.string.title_token__is_not_verified
                    }
                ),
                resourceManager.getString(
                    if (isVerifiedToken) {
                        R.string.text_token_verified
                    } else {
                        R.string.text_token_is_not_verified
                    }
                ),
                true,
                if (isVerifiedToken) {
                    R.drawable.ic_verified
                } else R.drawable.ic_info_warning,
                false
            )
        )
    }

    /**
     * Internal, and also passed as the snackbar's undo callback, so undo reruns the whole toggle,
     * including the use case, widget update and analytics event, rather than only flipping state.
     */
    internal fun handleFavoriteButtonClick() {
        analyticsManager.trackFavouriteButtonClick(state)
        // Captured before reduceState, so the event name and the snackbar decision below always
        // use the value from before the toggle, however reduceState applies the change.
        val isFavoriteBeforeUpdate = state.isAddedToFavorites

        // The UI flag flips at once, ahead of the use case call, so the star changes without
        // waiting for storage.
        reduceState { copy(isAddedToFavorites = !isFavoriteBeforeUpdate) }

        tokensUseCases.toggleTokenFavoriteStateUseCase.invoke(
            state.assetCode
        )
        // The favorite tokens widget is refreshed after every toggle, in both directions.
        updateFavoriteTokensWidgetUseCase.invoke()

        // Example: a token that was not a favorite gives isFavoriteBeforeUpdate false, so the
        // Added event is sent and the snackbar is shown.
        val event = if (isFavoriteBeforeUpdate) {
            "Asset: Removed from Favorites"
        } else {
            "Asset: Added to Favorites"
        }

        analyticsManager.trackEventWithPreviousScreen(
            event,
            state.account?.address,
            state.account?.getAnalyticNameProvider(),
            null
        )

        // Only adding shows the snackbar; removing does not, so pressing undo, which removes the
        // token, cannot open another undo snackbar.
        if (isFavoriteBeforeUpdate.not()) {
            // Undo toggles the favorite state back
            postCommonSideEffect(
                CommonSideEffect.ShowSnackBar(
                    resourceManager.getString(R.string.added_to_favorites),
                    resourceManager.getString(R.string.loyalty_smallBanner_undo),
                    ::handleFavoriteButtonClick,
                    0
                )
            )
        }
    }

    /**
     * Switches the screen to another account or to all wallets: it reuses cached holdings when it
     * can, resets history and reloads it for the new address list.
     */
    private fun handleAnotherSelectedAccount(action: TokenDetailsAction.AnotherAccountSelected) {
        if (action.accountAddress == state.account?.address) {
            // We don't need to do anything if account the same
            return
        }

        // Read before the state change; a hit means the holdings for this address were already
        // fetched in this session and the network call can be skipped.
        val currentHoldings = memoryCachedStorage.accountTokenHoldingsWithPnlMap[action.accountAddress]
        val accountName: AddressName?
        val accountsList: List<String>

        // The all_wallets selection is not a real address: it covers every own account, and its
        // provider is taken from the first account that has a mobile provider, or null when none
        // has.
        if (action.accountAddress == "all_wallets") {
            val myAccounts = accountsUseCases.getMyAccountsUseCase.invoke()
            accountName = AddressName(
                "all_wallets",
                myAccounts.firstOrNull { it.hasMobileProvider }?.provider
            )
            accountsList = myAccounts.map { it.address }
        } else {
            // A single account keeps its own address as the only entry, so holdings and history
            // are filtered to it.
            accountName = accountsUseCases.getAccountUseCase.invoke(action.accountAddress)
            accountsList = listOf(action.accountAddress)
        }

        // The history starts again from the first page of the selected account
        reduceState {
            copy(
                account = accountName,
                accountHoldingsWithPnl = currentHoldings,
                accountAddressList = accountsList,
                historyFeed = DataPagination(ArrayList())
            )
        }

        // Disposed even when the cache hits, so a holdings response still pending for the previous
        // account cannot overwrite the state of the new one.
        accountHoldersFetchingObservable?.dispose()
        if (currentHoldings == null) {
            fetchAccountHoldings(accountsList)
        }

        // Always called, because history was just cleared above; the list is passed explicitly so
        // the request uses the new accounts.
        fetchHistory(accountsList)
    }

    /**
     * Sets up all sources of screen data. The coroutine resolves accounts off the main thread,
     * while the two Rx subscriptions below start at once and do not wait for it.
     */
    private fun observeScreenData() {
        appCoroutineScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
            // Resolve the account first, the data below depends on it
            val allAccounts = accountsUseCases.getMyAccountsUseCase.invoke()
            // An explicit address passed to the screen wins; without one, or when it is not found,
            // the default address name is used, and that may be null too.
            val account = initialAccountAddress?.let { accountsUseCases.getAccountUseCase.invoke(it) }
                ?: accountsUseCases.getDefaultAddressNameUseCase.invoke()
            // Holds at most one address here; a null account gives an empty list, and then
            // fetchAccountHoldings and fetchHistory return early without any request.
            val accountAddressList = listOfNotNull(account?.address)

            reduceState {
                copy(
                    account = account,
                    allAccountsList = allAccounts,
                    accountAddressList = accountAddressList
                )
            }

            // The chart observer and the fetches start only after the account is known, because
            // fetchChart and the holdings and history fetches read the account and its addresses.
            observeChart()
            // The list is passed explicitly so the fetches use the value just resolved rather than
            // reading it back from state.
            fetchScreenData(accountAddressList = accountAddressList)
            fetchAccountSwitcherData(allAccounts)
        }

        // Keeps hideBalance in step with the balance-hidden setting; errors go to the shared error
        // handler and do not change state.
        val balanceHiddenObservable = accountsUseCases.observeIsBalanceHiddenUseCase.invoke()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { isHidden ->
                    reduceState { copy(hideBalance = isHidden) }
                },
                errorHandler::proceed
            )
        connect(balanceHiddenObservable)

        // Each emission of the stored token recomputes the button flags and the accounts owning
        // the asset; fetchFullInfo relies on this stream to deliver fresh data into state.
        val tokenObservable = tokensUseCases.observeTokenUseCase
            .invoke(state.assetCode)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { asset ->
                    val accountsThatOwnsAsset =
                        accountsUseCases.getAccountsThatOwnsAssetUseCase.invoke(state.assetCode)

                    // A button shows when at least one implementation supports it; e.g. a token on
                    // two chains where only one supports sending still shows Send.
                    val hasTokenContract = asset.implementations.any {
                        it.supportsSending
                    }

                    val supportsTrading = asset.implementations.any {
                        it.supportsTrading
                    }

                    val isBridgeAvailable = asset.implementations.any { it.supportsBridge }

                    if (state.screenViewedTracked.not()) {
                        trackScreenViewed()
                    }

                    // A newly added asset is moved to the max chart period; once chartPeriod is
                    // max this check fails, so it does not refetch on later emissions.
                    if (asset.isNew && state.chartPeriod != ChartPeriod.max) {
                        // If token chart period not for new added asset - refetch chart
                        observeChart(ChartPeriod.max)
                        fetchChart(ChartPeriod.max)
                    }

                    reduceState {
                        copy(
                            fullInfo = asset,
                            swapButtonVisible = supportsTrading,
                            sendButtonVisible = hasTokenContract,
                            accountsThatOwnsSelectedAsset = accountsThatOwnsAsset,
                            bridgeButtonVisible = isBridgeAvailable
                        )
                    }

                    if (state.screenViewedTracked.not()) {
                        trackScreenViewed()
                    }
                },
                {
                    // Failures of the local stream only set fullInfoFetchingFailed; the last
                    // loaded info stays in state.
                    reduceError(errorHandler, it) { error -> copy(fullInfoFetchingFailed = true) }
                }
            )
        connect(tokenObservable)
    }

    /**
     * Without a refresh, only parts that are still missing are fetched: no info, no chart points,
     * no holdings or no history items. Example: returning with info and chart loaded but no
     * holdings fetches only holdings and history.
     */
    internal fun fetchScreenData(
        isRefreshTriggered: Boolean = false,
        accountAddressList: List<String>? = state.accountAddressList
    ) {
        // Only fullInfo is checked, so a previous failure with no info loaded is retried on the
        // next call.
        if (isRefreshTriggered || (state.fullInfo == null)) {
            fetchFullInfo()
        }

        if (isRefreshTriggered || state.chartPoints.isEmpty()) {
            fetchChart()
        }

        if (isRefreshTriggered || (state.accountHoldingsWithPnl == null)) {
            fetchAccountHoldings(accountAddressList)
        }

        if (isRefreshTriggered || state.historyFeed.items.isEmpty()) {
            fetchHistory(accountAddressList)
        }

        // Switcher holdings are fetched only on refresh here; the first load calls
        // fetchAccountSwitcherData directly from observeScreenData.
        if (isRefreshTriggered) {
            fetchAccountSwitcherData()
        }
    }

    /**
     * Loads this asset's holdings for every account for the account switcher; the result goes both
     * to the shared memory cache and to state.
     */
    internal fun fetchAccountSwitcherData(
        accountsList: List<AddressName> = state.allAccountsList
    ) {
        connect(
            tokensUseCases.fetchAccountsTokenHoldingsUseCase.invoke(
                state.assetCode,
                true,
                accountsList,
                state.account.getAnalyticNameProvider()
            ).subscribeOn(Schedulers.io())
                .subscribe(
                    { holdings ->
                        memoryCachedStorage.allAccountsHoldings = holdings
                        // A failed request leaves both the cache and the state as they were,
                        // because the error callback does nothing.
                        reduceState { copy(allAccountsHoldings = holdings) }
                    },
                    { }
                )
        )
    }

    /**
     * An empty or missing address list clears the holdings and sends no request, so the screen
     * shows none instead of stale values.
     */
    private fun fetchAccountHoldings(
        accountAddressList: List<String>? = state.accountAddressList
    ) {
        if (accountAddressList.isNullOrEmpty()) {
            reduceState {
                copy(accountHoldingsWithPnl = null)
            }
            return
        }

        // Cancels an older holdings request so a slower earlier response cannot land after this
        // one.
        accountHoldersFetchingObservable?.dispose()
        accountHoldersFetchingObservable = tokensUseCases.fetchAccountTokenHoldingsWithPnlUseCase.invoke(
            state.assetCode,
            accountAddressList,
            state.account.getAnalyticNameProvider()
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { holdings ->
                    state.account?.address?.let { address ->
                        memoryCachedStorage.accountTokenHoldingsWithPnlMap[address] = holdings
                    }
                    // The cache key is the account address at the time the result arrives, which
                    // is what handleAnotherSelectedAccount looks up to skip a refetch.
                    reduceState { copy(accountHoldingsWithPnl = holdings) }
                },
                {
                    reduceError(errorHandler, it) { error -> copy(accountHoldingsFetchingFailed = true) }
                }
            )
    }

    /**
     * Triggers a network refresh of the token info; the fresh data reaches state through the token
     * observer, so this method only ends the refresh indicator.
     */
    private fun fetchFullInfo() {
        fullInfoFetchingObservable?.dispose()
        fullInfoFetchingObservable = tokensUseCases.fetchTokenFullInfoUseCase.invoke(
            state.assetCode,
            state.account.getAnalyticNameProvider()
        ).subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // State is updated by the token observer in observeScreenData
                    reduceState { copy(isRefreshing = false) }
                },
                {
                    // Both outcomes clear isRefreshing, so a failed refresh does not leave the
                    // spinner running.
                    reduceError(errorHandler, it) { error -> copy(fullInfoFetchingFailed = true, isRefreshing = false) }
                }
            )
    }

    /**
     * Internal, and defaults to the period already in state; it replaces the previous chart
     * observer so only one period is observed at a time.
     */
    internal fun observeChart(chartPeriod: ChartPeriod = state.chartPeriod) {
        chartLocalDataObservable?.dispose()
        chartLocalDataObservable = tokensUseCases.observeTokenChartUseCase.invoke(
            state.assetCode,
            chartPeriod
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { chartPoints ->
                    reduceState { copy(chartPoints = chartPoints) }
                },
                {
                    // Only sets the failure flag; points already in state are kept.
                    reduceError(errorHandler, it) { error -> copy(chartFetchingFailed = true) }
                }
            )
    }

    /**
     * Asks the network for the chart of a period; the points reach state through observeChart, so
     * both must be given the same period.
     */
    private fun fetchChart(chartPeriod: ChartPeriod = state.chartPeriod) {
        chartFetchingObservable?.dispose()
        chartFetchingObservable = tokensUseCases.fetchTokenChartUseCase.invoke(
            state.assetCode,
            chartPeriod,
            state.accountAddressList,
            state.account?.getAnalyticNameProvider()
        )
            .doOnSubscribe {
                // The period is written to state on subscribe, before any data returns, so the
                // selected period shows at once and later default arguments use it.
                reduceState { copy(chartPeriod = chartPeriod) }
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // State is updated by the chart observer in observeChart
                },
                {
                    reduceError(errorHandler, it) { error -> copy(chartFetchingFailed = true) }
                }
            )
    }

    /**
     * Loads one page of ten actions after the stored cursor for the given addresses; an empty or
     * missing list just ends the loading flag.
     */
    private fun fetchHistory(
        accountAddressList: List<String>? = state.accountAddressList
    ) {
        if (accountAddressList.isNullOrEmpty()) {
            reduceState { copy(isHistoryFeedInFetchingState = false) }
            return
        }

        // Cancels a page request still in flight so that two pages are not appended at once with
        // the same cursor.
        historyFeedFetchingObservable?.dispose()
        historyFeedFetchingObservable = historyUseCases.fetchHistoryFeedUseCase.invoke(
            accountAddressList = accountAddressList,
            assetCode = state.assetCode,
            nextPageCursor = state.historyFeed.historyActionsCursor,
            limit = 10
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                reduceState { copy(isHistoryFeedInFetchingState = true) }
            }
            .doOnNext {
                // Each new page receives the items already loaded through addItemsToTop before it
                // replaces historyFeed, so the feed accumulates across pages.
                it.addItemsToTop(state.historyFeed.items)
            }
            .subscribe(
                { pagination ->
                    reduceState { copy(historyFeed = pagination, isHistoryFeedInFetchingState = false) }
                },
                {
                    // An error sets historyFeedFetchingFailed but leaves
                    // isHistoryFeedInFetchingState as it was.
                    reduceError(errorHandler, it) { error -> copy(historyFeedFetchingFailed = true) }
                }
            )
    }

    private fun handleHistoryActionClick(action: TokenDetailsAction.HistoryActionClick) {
        // Only items already loaded in the feed can be opened; an unknown id, or an action the
        // mapper cannot turn into JSON, shows nothing.
        state.historyFeed.items.firstOrNull { it.id == action.actionId }?.also { actionDB ->
            HistoryActionMapper.toJson(actionDB)?.also { jsonString ->
                postSideEffect(
                    TokenDetailsSideEffect.ShowActionDetailsBottomSheet(
                        jsonString,
                        actionDB.accountAddress
                    )
                )
            }
        }
    }

    /**
     * The share link needs the symbol, upper-cased, and the token id, so nothing is posted before
     * fullInfo loads.
     */
    private fun handleShareButtonClick() {
        analyticsManager.trackShareButtonClick(state)
        state.fullInfo?.also {
            postSideEffect(
                TokenDetailsSideEffect.ShowShareBottomSheet(
                    String.format(
                        "https://app.wallet.example/tokens/%s-%s",
                        it.symbol.uppercase(),
                        it.id
                    )
                )
            )
        }
    }

    private fun handleSwitchAccountClick() {
        analyticsManager.trackWalletSelectorButtonClick(state)
        // The switcher opens only when more than one account has holdings for this asset; missing
        // holdings count as zero.
        if ((state.allAccountsHoldings?.size ?: 0) > 1) {
            postSideEffect(
                TokenDetailsSideEffect.ShowAccountSwitcherBottomSheet(
                    state.account?.address.orEmpty(),
                    state.fullInfo?.symbol.orQuestion()
                )
            )
        }
    }

    /**
     * Without any own or provider account, and outside the portfolio view, the user is asked to
     * create a wallet and the Send click is not tracked.
     */
    private fun handleSendButtonClick() {
        if (!accountsUseCases.doesMyOrProviderAccountExistUseCase.invoke() &&
            !state.account.isPortfolio
        ) {
            postSideEffect(TokenDetailsSideEffect.ShowCreateWalletBottomSheet)
        } else {
            analyticsManager.trackSendButtonClick(state)
            changeDefaultAccountIfNeededAndOpenExchangePage(exchangeMode = ExchangeScreenMode.SEND)
        }
    }

    private fun handleBridgeButtonClick() {
        analyticsManager.trackBridgeButtonClick(state)
        changeDefaultAccountIfNeededAndOpenExchangePage(exchangeMode = ExchangeScreenMode.BRIDGE)
    }

    private fun handleSwapButtonClick() {
        analyticsManager.trackSwapButtonClick(state)
        changeDefaultAccountIfNeededAndOpenExchangePage(exchangeMode = ExchangeScreenMode.SWAP)
    }

    /**
     * Sends a button-press event; in the portfolio view the default account is reported and the
     * screen name is the portfolio one, otherwise the current account and the asset screen name.
     */
    private fun trackQuickActionButtonClick(buttonName: String) {
        val account = if (state.account.isPortfolio) {
            accountsUseCases.getDefaultAddressNameUseCase.invoke()
        } else {
            state.account
        }

        analyticsManager.trackMetabaseEvent(
            ButtonPressedMetabaseEvent(
                account?.address.orEmpty(),
                account?.getAnalyticNameProvider().orEmpty(),
                if (state.account.isPortfolio) {
                    "Portfolio All Wallets"
                } else {
                    "Asset"
                },
                buttonName,
                ButtonPressedMetabaseEvent.ButtonType.GENERAL
            )
        )
    }

    /**
     * Chooses the account to trade from before opening the exchange screen. The portfolio view
     * always asks the use case for a default account; otherwise the choice depends on whether the
     * current wallet holds the token, whether it is a watchlist address, and whether any account
     * owns the asset.
     */
    private fun changeDefaultAccountIfNeededAndOpenExchangePage(exchangeMode: ExchangeScreenMode) {
        if (state.account.isPortfolio) {
            connect(
                accountsUseCases.setDefaultAccountOnPortfolioAssetDetailsUseCase
                    .invoke(state.assetCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext {
                        // Any error becomes None, so the exchange screen still opens, with a null
                        // address.
                        Single.just<Optional<String>>(None)
                    }
                    .subscribe { address ->
                        openExchangePage(
                            exchangeMode = exchangeMode,
                            isInputAssetCode = state.doesWalletHaveThisToken,
                            accountAddress = address.toNullable()
                        )
                    }
            )
        } else {
            // Example: the current wallet lacks the token while another account owns it, so none
            // of the first three branches match and the else branch asks the use case for a
            // default account.
            when {
                // An owning wallet that is not a watchlist address opens the exchange at once with
                // the token as input.
                state.doesWalletHaveThisToken && state.isWatchlistAddress().not() -> {
                    openExchangePage(
                        exchangeMode = exchangeMode,
                        isInputAssetCode = true,
                        accountAddress = state.account?.address
                    )
                }
                // No account owns the asset, so there is no owner to switch to; the current
                // account is used, or an own account when it is a watchlist address.
                state.doesWalletHaveThisToken.not() && state.accountsThatOwnsSelectedAsset.isEmpty() -> {
                    setDefaultAccountAndOpenExchangePage(exchangeMode)
                }
                state.doesWalletHaveThisToken && state.isWatchlistAddress() -> {
                    if (state.accountsThatOwnsSelectedAsset.isNotEmpty()) {
                        setDefaultAccountOnPortfolioAssetDetails(exchangeMode)
                    } else {
                        setDefaultAccountAndOpenExchangePage(exchangeMode)
                    }
                }
                else -> {
                    setDefaultAccountOnPortfolioAssetDetails(exchangeMode)
                }
            }
        }
    }

    /**
     * For a watchlist address, picks the first own account with a mobile provider, makes it the
     * default and trades from it; otherwise the current address is used unchanged.
     */
    private fun setDefaultAccountAndOpenExchangePage(exchangeMode: ExchangeScreenMode) {
        var accountAddressFromZdna: String? = state.account?.address

        if (state.isWatchlistAddress()) {
            accountAddressFromZdna =
                accountsUseCases.getMyAccountsUseCase.invoke().find { it.hasMobileProvider }?.address.orEmpty()
            accountsUseCases.setDefaultAccountUseCase.invoke(accountAddressFromZdna)
        }

        openExchangePage(
            exchangeMode = exchangeMode,
            isInputAssetCode = false,
            accountAddress = accountAddressFromZdna
        )
    }

    /**
     * Resolves the chain and input side for the exchange screen, then opens it.
     */
    private fun openExchangePage(
        exchangeMode: ExchangeScreenMode,
        isInputAssetCode: Boolean,
        accountAddress: String?
    ) {
        // The candidate chains are those of the token's implementations; with no info loaded the
        // list is empty and only the later fallbacks apply.
        val listOfChains = getChainsByCodeUseCase.get().invoke(
            state.fullInfo?.implementationsChainCodes ?: emptyList()
        )
        // eth maps straight to ChainInfo.eth; other codes look for a chain whose native asset has
        // this code, and plain tokens usually find none.
        val chainCode = if (state.assetCode != "eth") {
            listOfChains.find { it.nativeAsset?.code == state.assetCode }
        } else {
            ChainInfo.eth
        }?.chainCode
        val addressPositionWithBiggestValue = tokensUseCases.getTokenAddressPositionWithBiggestBalanceUseCase.invoke(
            state.account?.address.orEmpty(),
            state.assetCode
        )
        // An empty slug is looked up when no position is found, which gives a chain only if the
        // use case knows that slug.
        val chainCodeFromAddressPositionWithBiggestValue = getChainInfoUseCase.invoke(
            addressPositionWithBiggestValue?.chainSlug.orEmpty()
        )?.chainCode
        val fallbackChainCode = listOfChains.firstOrNull() ?: ChainInfo.eth
        // Priority: native-asset chain, then the chain of the address position with the biggest
        // balance, then the first implementation chain, then eth. Example: a token with no native
        // chain and no position opens on its first listed chain.
        val chainCodeToOpen = chainCode
            ?: chainCodeFromAddressPositionWithBiggestValue
            ?: fallbackChainCode.chainCode

        val asset = tradeUseCases.getAssetWithBalanceUseCase.invoke(
            state.assetCode,
            accountAddress.orEmpty(),
            chainCodeToOpen.slug
        )
        // A missing asset or balance counts as zero, so hasBalance is true only for a balance
        // strictly above zero.
        val hasBalance = (asset?.second?.toNullable() ?: BigDecimal.ZERO) > BigDecimal.ZERO

        router.newChain(
            screens.ExchangeContainerScreen(
                exchangeMode = exchangeMode,
                assetCode = state.assetCode,
                chainCode = chainCodeToOpen,
                isInputAssetCode = if (isInputAssetCode && hasBalance) isInputAssetCode else hasBalance,
                isVerified = state.fullInfo?.verified ?: false,
                address = accountAddress.takeIf { exchangeMode != ExchangeScreenMode.SEND }
            )
        )
    }

    /**
     * Lets the use case choose the default account from the accounts owning this asset, then opens
     * the exchange with that address, or a null address on error.
     */
    private fun setDefaultAccountOnPortfolioAssetDetails(exchangeMode: ExchangeScreenMode) {
        connect(
            accountsUseCases.setDefaultAccountOnPortfolioAssetDetailsUseCase
                .invoke(state.assetCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext {
                    Single.just<Optional<String>>(None)
                }
                .subscribe { address ->
                    openExchangePage(
                        exchangeMode = exchangeMode,
                        isInputAssetCode = state.accountsThatOwnsSelectedAsset.isNotEmpty(),
                        accountAddress = address.toNullable()
                    )
                }
        )
    }

    /**
     * The flag is set before tracking, so the token observer's checks skip tracking once this has
     * run.
     */
    private fun trackScreenViewed() {
        reduceState { copy(screenViewedTracked = true) }
        val accountAddressName: AddressName? = state.account

        var address = accountAddressName?.address

        // With no account or no address, the default address is reported; it may still end up as
        // an empty string.
        if (accountAddressName == null || address == null) {
            address = accountsUseCases.getDefaultAddressNameUseCase.invoke()?.address.orEmpty()
        }

        // The use case may return nothing to track, and then no subscription is made.
        tokensUseCases.trackTokenDetailsScreenUseCase.invoke(state.assetCode, address)?.let { connect(it) }
    }

    /**
     * Dagger generates this factory; each parameter's key must match the constructor's assisted
     * key of the same role.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("KEY_ASSET_CODE") assetCode: String,
            @Assisted("KEY_PREVIOUS_SCREEN_NAME") previousScreenName: String?,
            @Assisted("KEY_ACCOUNT_ADDRESS") accountAddress: String?
        ): TokenDetailsViewModel
    }
}
