/*
 * Drives the account token list screen by loading positions grouped by app and by token, a price
 * chart, and chain, network and balance-visibility state, all reduced into AccountTokenListState.
 * onCreated starts the long-lived subscriptions, and onResume calls loadInfo, which re-observes
 * the selected chain. Each chain emission then triggers both a positions fetch and a chart
 * request. User actions arrive through handle and reduce state, post side effects or navigate via
 * the router. Positions and totals are cached per chain slug, and pull to refresh keeps pending
 * loads in dataRefreshState until each reports loaded.
 */
package io.dalledor.android.feature.account.token.list.presentation

import android.graphics.PointF
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.analytics.models.getAnalyticsName
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.data.model.WalletUpdatesManager
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.domain.interactor.GetAddressAssetsInteractor
import io.dalledor.android.core.domain.interactor.TokensInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.ChartLoadingState
import io.dalledor.android.core.ui.legacy.base.LoadingState
import io.dalledor.android.data.accounts.net.requests.GroupBy
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ConnectingChainRelay
import io.dalledor.android.domain.chains.useCase.ObserveNodeEvmChainBalanceUseCase
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.feature.account.token.list.R
import io.dalledor.android.feature.account.token.list.RamerDouglasPeuckerFilter
import io.dalledor.android.feature.account.token.list.analytics.trackScreenViewed
import io.dalledor.android.feature.account.token.list.mapper.AccountTokenListSettingsMapper
import io.dalledor.android.feature.account.token.list.mapper.AccountTokenListStateMapper
import io.dalledor.android.feature.account.token.list.state.AccountTokenListState
import io.dalledor.android.feature.account.token.list.state.AccountTokenListUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.ExchangeScreenMode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.defaultCoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.reactivestreams.Subscription
import kotlin.math.roundToInt

/**
 * The assisted address may be null, in which case the state's accountAddress becomes
 * "all_wallets". The initial overview type and hide-small-balance flag come from the first and
 * second values of interactor.getSettings(). hasInternet starts false and is corrected in
 * onCreated.
 */
class AccountTokenListViewModel @AssistedInject constructor(
    @Assisted
    internal val address: String?,
    private val resourceManager: ResourceManager,
    internal val interactor: TokensInteractor,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager,
    private val networkProvider: NetworkConnectivityProvider,
    private val appDispatchers: AppDispatchers,
    private val screens: AppScreens,
    private val settingsMapper: AccountTokenListSettingsMapper,
    internal val rewardsUseCases: RewardsUseCases,
    private val getAddressAssetsInteractor: GetAddressAssetsInteractor,
    internal val accountsUseCases: AccountsUseCases,
    private val observeNodeEvmChainBalanceUseCase: Lazy<ObserveNodeEvmChainBalanceUseCase>,
    private val tokensUseCases: Lazy<TokensUseCases>,
    internal val chainRelay: ConnectingChainRelay,
) : BaseViewModel<
    AccountTokenListState,
    AccountTokenListSideEffect,
    AccountTokenListUIState,
    AccountTokenListAction
    >(
    initialState = AccountTokenListState(
        accountAddress = address ?: "all_wallets",
        selectedChain = interactor.getSelectedChain(),
        selectedOverviewType = interactor.getSettings().first,
        hideSmallBalance = interactor.getSettings().second,
        hasInternet = false,
    ),
    uiMapper = AccountTokenListStateMapper(resourceManager)
) {
    // Handle of the running chart stream, captured in doOnSubscribe. It is cancelled before a new
    // chart request starts and again in onDestroyed, so only one period's stream feeds the chart
    // at a time.
    private var chartFlowSubscription: Subscription? = null
    // Loads still pending during a pull to refresh. Entries are added by refreshData and marked
    // loaded by updateRefreshedData from wallet update events.
    private var dataRefreshState: MutableSet<LoadingState> = mutableSetOf()
    // Kept so that each call to observeSelectedChainConnectionStatus (on every resume) can dispose
    // the previous chain observation before subscribing again.
    private var chainStatusDisposable: Disposable? = null

    override fun onCreated() {
        super.onCreated()
        // Assigned before any later interactor call in this method. A null address leaves mAddress
        // null, which assetClicked relies on to skip setting a default account.
        interactor.mAddress = address
        // Seeds the XP-claim flag, the selected account and the current connectivity, so the state
        // does not wait for the first network emission.
        reduceState { copy(hasXPToClaim = isEligibleForClaimXp(), account = interactor.getSelectedAccountAddress(), hasInternet = networkProvider.hasInternet()) }

        // Metadata refresh runs off the main thread. Its failures are caught and reported inside
        // refreshDataSafeLaunch.
        viewModelScope.launch(context = Dispatchers.IO + defaultCoroutineExceptionHandler) {
            onCreatedSafeLaunch()
        }

        observeNetworkConnection()

        // Wallet update events are turned into a pair of loading states and fed into the
        // pull-to-refresh bookkeeping.
        connect(
            interactor.getWalletUpdatesEvents()
                .subscribeOn(Schedulers.io())
                .map {
                    LoadingStatesMapper(it)
                }
                .subscribe(
                    {
                        // Events are applied only while a refresh is in progress, so updates
                        // outside a refresh never hide the progress or clear loading.
                        if (state.isRefreshing) {
                            updateRefreshedData(it.first)
                            updateRefreshedData(it.second)
                        }

                        // Any wallet update while no chart is shown retries the chart for the
                        // current period and chain.
                        if (state.chart == null) {
                            getChartForPeriod()
                        }
                    },
                    errorHandler::proceed
                )
        )

        viewModelScope.launch(context = appDispatchers.io + defaultCoroutineExceptionHandler) {
            onCreatedSecondSafeLaunch()
        }

        // Keeps the balance-hidden flag in state in step with the account setting for the whole
        // life of the view model.
        connect(
            accountsUseCases.observeIsBalanceHiddenUseCase
                .invoke()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        reduceState(SetFlagReducer(it))
                    },
                    errorHandler::proceed
                )
        )
    }

    override fun onDestroyed() {
        super.onDestroyed()

        // Clears the shared wallet event store and the interactor's address subscription, then
        // drops the chart stream. This prevents a later instance from receiving events that belong
        // to this one.
        WalletUpdatesManager.clearWalletEvents()
        interactor.unsubscribeAddress()
        chartFlowSubscription?.cancel()
        chartFlowSubscription = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so returning to the screen re-subscribes to
        // chain status and reloads positions if both caches are empty.
        loadInfo()
    }

    private suspend fun onCreatedSafeLaunch() {
        refreshDataSafeLaunch()
    }

    private suspend fun onCreatedSecondSafeLaunch() {
        interactor.observeSelectedChainSupport(true)
    }

    // Dispatches each screen action. Most branches call a private helper, while short ones reduce
    // state, post a side effect or navigate inline.
    override fun handle(action: AccountTokenListAction) {
        when (action) {
            is AccountTokenListAction.RetryButtonClick -> refreshAddressPositionsList(true)
            is AccountTokenListAction.ChartInfoIconClick -> {
                postSideEffect(AccountTokenListSideEffect.ShowChainSupportDisclaimerBottomSheet)
            }
            is AccountTokenListAction.ManagePositionClickClick -> {
                // In the all-wallets view there is no single wallet to inject, so a default
                // account is first chosen for the asset. The address the use case yields, via
                // toNullable, is passed to the browser. Errors resume into
                // NullSingleSourceFallback instead of reaching an error consumer.
                if (interactor.address == "all_wallets" && action.assetCode != null) {
                    connect(
                        accountsUseCases.setDefaultAccountOnPortfolioAssetDetailsUseCase
                            .invoke(action.assetCode)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorResumeNext { NullSingleSourceFallback(it) }
                            .subscribe {
                                router.navigateTo(
                                    screens.BrowserExploreScreen(
                                        url = action.dAppUrl,
                                        setAndInjectWalletAddress = it.toNullable(),
                                    )
                                )
                            }
                    )
                } else {
                    // With a concrete wallet, its address is injected into the browser directly.
                    router.navigateTo(
                        screens.BrowserExploreScreen(
                            url = action.dAppUrl,
                            setAndInjectWalletAddress = interactor.address,
                        )
                    )
                }
            }
            is AccountTokenListAction.ShowDistributionByApp -> {
                reduceState {
                    // Switching to app grouping keeps the collapsed or expanded choice already
                    // saved. Only ByPosition is changed, to ByProtocolExpanded, and that new value
                    // is persisted.
                    var mOverviewType = interactor.getSettings().first
                    if (mOverviewType == OverviewViewType.ByPosition) {
                        mOverviewType = OverviewViewType.ByProtocolExpanded
                        interactor.saveGroupingSetting(mOverviewType)
                    }
                    copy(selectedOverviewType = mOverviewType)
                }
                trackFiltersButtonClick("Grouping Assets By App")
            }
            is AccountTokenListAction.ShowDistributionByAccountToken -> {
                // The setting is persisted before the reducer runs, so a later getSettings call
                // sees ByPosition.
                interactor.saveGroupingSetting(OverviewViewType.ByPosition)
                reduceState(ByPositionViewReducer)
                trackFiltersButtonClick("Grouping Assets By Token")
            }
            is AccountTokenListAction.AppItemClick -> sectionClicked(action.appId)
            is AccountTokenListAction.PositionClick -> assetClicked(action.assetCode)
            is AccountTokenListAction.SettingsClick -> settingsClicked()
            is AccountTokenListAction.BuyCryptoClick -> buyCryptoClicked()
            is AccountTokenListAction.ReceiveCryptoClick -> receiveClicked()
            is AccountTokenListAction.RefreshData -> refreshData()
            is AccountTokenListAction.ChartClick -> onChartClicked()
            is AccountTokenListAction.GetChartForPeriod -> getChartForPeriod(
                action.chartPeriod,
                action.wasClicked
            )
            is AccountTokenListAction.SettingsChanged -> handleSettingsChange(action.map)
            AccountTokenListAction.ClaimXPClick -> {
                // Missing account data is sent as empty strings rather than skipping the event.
                analyticsManager.trackMetabaseEvent(
                    ButtonPressedMetabaseEvent(
                        state.account?.address ?: "",
                        state.account?.mobileProvider?.analyticsName ?: "",
                        "Portfolio",
                        "Claim XP",
                        ButtonPressedMetabaseEvent.ButtonType.LOYALTY
                    )
                )

                // Makes the current account the default before rewards navigation is resolved. An
                // empty address is passed when no account is set.
                interactor.setDefaultAccount(state.account?.address ?: "")
                rewardsUseCases.resolveRewardsNavigationUseCase()
            }
            AccountTokenListAction.TransferCryptoClick -> transferFromAnotherChain()
        }
    }

    private fun loadInfo() {
        // Observing chain status also triggers a positions fetch and a chart request for each
        // emitted chain.
        observeSelectedChainConnectionStatus()
        // Forces a fetch only when no chain has any cached app or token data. Otherwise the chain
        // emission's own refresh decides from the per-chain cache.
        if (state.byApps.isEmpty() && state.byTokens.isEmpty()) {
            refreshAddressPositionsList(true)
        }

        reduceHasXPToClaim()
    }

    // Starts or restarts the chart stream. The defaults reuse the period and chain already in
    // state, which is how wallet-update and chain-change callers invoke it.
    private fun getChartForPeriod(
        period: ChartPeriod = state.selectedChartPeriod,
        shouldTrackAnalytics: Boolean = false,
        selectedChainInfo: ChainInfo = state.selectedChain
    ) {
        // Returns early when the period is unchanged, a chart is already shown and the chain
        // matches the chain held in the state, so repeated emissions do not restart the chart
        // stream. Analytics are tracked only when a reload happens.
        if (period == state.selectedChartPeriod && state.chart != null && selectedChainInfo == state.selectedChain) {
            return
        } else if (shouldTrackAnalytics) {
            analyticsManager.trackChartPeriod("Overview: Chart period changed", period.getAnalyticsName())
        }

        // Charts are only loaded for chains with position support and for the "all" chains view
        if (!selectedChainInfo.supportsPositions && selectedChainInfo.chainSlug != "all") {
            return
        }

        // The new period is written to state before subscribing, because the filter below compares
        // each emission against state.selectedChartPeriod.
        reduceState(ChartPeriodReducer(period))

        chartFlowSubscription?.cancel()

        connect(
            interactor.getChartForPeriod(
                chartPeriod = period,
                chainSlugs = if (selectedChainInfo.supportsPositions) listOfNotNull(selectedChainInfo.chainSlug) else emptyList()
            )
                .doOnSubscribe {
                    chartFlowSubscription = it
                }
                .filter {
                    // Drops empty emissions, emissions for a period other than the one now in
                    // state, and entities whose point JSON is an empty array.
                    it.isNotEmpty() &&
                        state.selectedChartPeriod == ChartPeriod.valueOf(it.first().chartPeriod) &&
                        it.first().chartPointsJson != "[]"
                }
                .map { chartEntityList ->
                    val chartEntity = chartEntityList.first()
                    // Points are sorted by their x value as a double, because the simplification
                    // filter below works on the ordered sequence.
                    val originalData = chartEntity.toArray().sortedBy { it[0].toDouble() }
                    val dataPoints = originalData.map { point ->
                        listOf(point[0], point[1])
                    }

                    try {
                        val filter = RamerDouglasPeuckerFilter(1.0f)
                        val points = dataPoints.map { it ->
                            PointF(it[0].toFloat(), it[1].toFloat())
                        }

                        // The target point count passed to the filter. With 100 points, 100 * 0.9
                        // = 90. With 40 points, fewer than 50, all 40 are kept as the target.
                        val fraction =
                            if (points.size >= 50) {
                                (points.size * 0.9).roundToInt()
                            } else points.size
                        val result: Array<FloatArray> = filter.filter(ArrayList(points), fraction)
                        val filteredDataPoints = result.map { point ->
                            listOf(point[0], point[1])
                        }

                        // The first value is all sorted points and the second is the simplified
                        // points. The subscriber uses the first only to skip empty charts and
                        // draws the second.
                        Triple(dataPoints, filteredDataPoints, chartEntity.aggregationInProgress)
                    } catch (e: StackOverflowError) {
                        errorHandler.proceed(e)
                        Triple(dataPoints, dataPoints, chartEntity.aggregationInProgress)
                    }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe(
                    { (allDataPoints: List<List<Number>>, dataPoints: List<List<Number>>, aggregationInProgress) ->
                        if (allDataPoints.isNotEmpty()) {
                            reduceState(SmoothedChartReducer(dataPoints, aggregationInProgress))
                        }
                    },
                    errorHandler::proceed
                )
        )
    }

    // Each connectivity change is reduced into state. refreshData reads hasInternet from that
    // state to decide between refreshing and showing the offline snackbar.
    private fun observeNetworkConnection() {
        connect(
            networkProvider
                .observeConnectionState()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { networkState ->
                        reduceState(NetworkStateReducer(networkState))
                    },
                    errorHandler::proceed
                )
        )
    }

    private fun observeSelectedChainConnectionStatus() {
        // Disposed first so that repeated resumes do not stack several chain observers, each of
        // which would trigger its own fetches.
        chainStatusDisposable?.dispose()
        connect(
            interactor
                .observeSelectedChainInfoWithConnectionStatus()
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .subscribe(
                    { pair ->
                        val (chain, isConnected) = pair
                        // Computed against the chain still held in state, before
                        // ChainConnectionReducer switches it, so this reflects the previously
                        // selected chain's cache.
                        val hasPositions = !state.byApps[state.selectedChain.chainSlug]
                            .isNullOrEmpty() || !state.byTokens[state.selectedChain.chainSlug]
                            .isNullOrEmpty()
                        // Both calls receive the new chain explicitly because the state still
                        // holds the old one. In getChartForPeriod this difference also bypasses
                        // the early return.
                        refreshAddressPositionsList(
                            newlySelectedChain = chain
                        )
                        getChartForPeriod(selectedChainInfo = chain)
                        reduceState(ChainConnectionReducer(chain, hasPositions, isConnected, this))
                    },
                    errorHandler::proceed
                )
                .also { chainStatusDisposable = it }
        )
    }

    // Pull-to-refresh entry point. XP eligibility is re-evaluated whether or not a network
    // connection is present.
    private fun refreshData() {
        if (state.hasInternet) {
            reduceState { copy(isRefreshing = true) }

            analyticsManager.trackEventWithScreenName("Used pull to refresh", interactor.analyticsName)

            // Resets the shared update state for this address and period, then registers the chart
            // load as pending. Progress is hidden only after a wallet update marks that load as
            // loaded.
            WalletUpdatesManager.resetUpdateState(interactor.address, state.selectedChartPeriod)
            dataRefreshState.add(
                ChartLoadingState(
                    state.selectedChartPeriod
                )
            )

            viewModelScope.launch(context = appDispatchers.io + defaultCoroutineExceptionHandler) {
                refreshDataSafeLaunch()
            }

            // Forced so that cached positions for the selected chain are refetched instead of
            // reused.
            refreshAddressPositionsList(true)
        } else {
            // Offline: progress is hidden right away, and the snackbar action calls refreshData
            // again, so retrying repeats the same connectivity check.
            postCommonSideEffect(CommonSideEffect.HideProgress)
            postCommonSideEffect(
                CommonSideEffect.ShowSnackBar(
                    title = resourceManager.getString(R.string.no_network_connection),
                    actionString = resourceManager.getString(R.string.try_again),
                    actionListener = { refreshData() },
                    iconRes = R.drawable.ic_baseline_wifi_off_24
                )
            )
        }

        reduceHasXPToClaim()
    }

    private suspend fun refreshDataSafeLaunch() {
        runCatching {
            interactor.refreshMetadata()
        }.onFailure {
            // The error handler is invoked on the main dispatcher, while the refresh itself runs
            // on whatever dispatcher the caller launched with.
            withContext(Dispatchers.Main) { errorHandler.proceed(it) }
        }
    }

    // Keys are resource ids identifying which option group changed. Entries with unknown keys are
    // ignored.
    private fun handleSettingsChange(map: Map<Int, List<Int>>) {
        map.entries.forEach { entry ->
            if (entry.key == R.string.hide_small_balances) {
                // Hiding small balances is on exactly when one option is selected in that group.
                // For example, [id] gives true, and an empty list gives false.
                interactor.saveSmallBalanceSettings(entry.value.size == 1)
                reduceState(SingleChosenReducer(entry.value))
            }
            if (entry.key == R.layout.bottom_sheet_list_options_item_expand_view) {
                interactor.saveGroupingSetting(OverviewViewType.ByProtocolExpanded)
                reduceState(ProtocolExpandedViewReducer)
            }
            if (entry.key == R.layout.bottom_sheet_list_options_item_collapse_view) {
                interactor.saveGroupingSetting(OverviewViewType.ByProtocolCollapsed)
                reduceState(ProtocolCollapsedViewReducer)
            }
        }
    }

    private fun sectionClicked(appId: String) {
        // App sections are only clickable for chains with position support. A click whose app id
        // is not in the cached list for the chain does nothing.
        if (!state.selectedChain.supportsPositions) return

        state.byApps[state.selectedChain.chainSlug]
            ?.find { it.appInfo.id == appId }
            ?.let {
                // The selected app's positions are stored in memory before navigating, and the
                // next screen receives only the account address and chain code.
                tokensUseCases.get().storeAppPositionsInMemoryUseCase.invoke(appPositions = it)
                router.navigateTo(
                    screens.ExpandedTokenListScreen(
                        interactor.getSelectedAccountAddress().address,
                        state.selectedChain.chainCode
                    )
                )
            }
    }

    private fun settingsClicked() {
        // getSettings returns the stored grouping and the small-balance flag. These are combined
        // with the overview type currently in state to build the bottom sheet options.
        val settingsItem = with(interactor.getSettings()) {
            settingsMapper.map(first, second, state.selectedOverviewType)
        }
        postSideEffect(
            AccountTokenListSideEffect.ShowSettingsBottomSheet(
                optionItems = settingsItem
            )
        )
    }

    private fun buyCryptoClicked() {
        // Buying and receiving are no-ops in summary mode, where no single wallet is in view.
        if (!interactor.isSummaryMode) {
            analyticsManager.trackEvent("Transaction: Pressed Buy button on asset page")
            router.navigateTo(screens.BuyCryptoScreen(state.account?.address))
        }
    }

    private fun receiveClicked() {
        if (interactor.isSummaryMode) return

        // The current address is made the default account so the receive screen, which takes no
        // arguments, opens for it.
        interactor.setDefaultAccount(interactor.address)
        router.navigateTo(screens.ReceiveActionScreen())
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun refreshAddressPositionsList(
        forceRefresh: Boolean = false,
        newlySelectedChain: ChainInfo? = null,
        newlySelectedTabIndex: OverviewViewType? = null,
    ) {
        val selectedChain = newlySelectedChain ?: state.selectedChain
        // The cache checked depends on grouping. Both app groupings look at byApps, and ByPosition
        // looks at byTokens. Example: with ByProtocolCollapsed and a non-empty byApps entry for
        // the slug, nothing is fetched unless forceRefresh is set.
        val shouldLoadPositions = if ((newlySelectedTabIndex ?: state.selectedOverviewType) == OverviewViewType.ByProtocolExpanded ||
            (newlySelectedTabIndex ?: state.selectedOverviewType) == OverviewViewType.ByProtocolCollapsed
        ) {
            state.byApps[selectedChain.chainSlug].isNullOrEmpty()
        } else {
            state.byTokens[selectedChain.chainSlug].isNullOrEmpty()
        }

        // Unsupported chains always refetch the node balance, whatever forceRefresh or the cache
        // say. A missing EVM id is passed as 0.
        if (!selectedChain.supportsPositions) {
            reduceState(StartPositionsRefreshReducer)
            connect(
                observeNodeEvmChainBalanceUseCase.get()
                    .invoke(
                        walletAddress = interactor.address,
                        chainEvmId = selectedChain.evmIdLong ?: 0L,
                        refreshLocal = true,
                        fromLocal = false,
                    )
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            reduceState(SetChainBalanceReducer(chainBalance = it))
                        },
                        {
                            handlePositionsLoadingError(it)
                        }
                    )
            )
        } else if (forceRefresh || shouldLoadPositions) {
            // The flag tells the reducer whether the data is being loaded from scratch (no cache)
            // or only refreshed.
            reduceState(SetPositionsNotCachedReducer(shouldLoadPositions))
            getAddressAssetsInteractor.fetchAddressPositions()
            // A chain without a slug gets the reducer call and the asset fetch above, but no
            // grouped-token request.
            selectedChain.chainSlug?.let { chainSlug ->
                connect(
                    interactor
                        .fetchAccountGroupedTokens(
                            interactor.address,
                            listOf(GroupBy.BY_APP, GroupBy.BY_POSITION),
                            chainSlug
                        )
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            { response ->
                                val byApps = buildMap {
                                    // Existing per-chain entries are copied first and then
                                    // overwritten for this slug only, so other chains' cached data
                                    // survives. A null response or field leaves this slug's
                                    // previous value.
                                    putAll(state.byApps)
                                    response?.apps?.let { put(chainSlug, it) }
                                }
                                val byTokens = buildMap {
                                    putAll(state.byTokens)
                                    response?.positions?.let { put(chainSlug, it) }
                                }
                                val totalValuesPerChain = buildMap {
                                    putAll(state.totalValuesPerChain)
                                    response?.totalValue?.let { put(chainSlug, it.toDouble()) }
                                }
                                // Once positions are already present, the chain connection is triggered and the connecting flag is cleared
                                val isChainConnecting = if (state.byApps.isEmpty() && (state.byTokens.isEmpty() || !state.isChainConnecting)) {
                                    state.isChainConnecting
                                } else {
                                    chainRelay.chainConnect(selectedChain.chainCode)
                                    false
                                }
                                // State is read when the response arrives, not when the request
                                // was made, so changes made while the request was in flight are
                                // kept.
                                var newState = state.copy(
                                    isFetchingNewData = false,
                                    isRefreshing = false,
                                    fetchingPositionsFailed = false,
                                    byApps = byApps,
                                    byTokens = byTokens,
                                    totalValuesPerChain = totalValuesPerChain,
                                    customChainBalance = null,
                                    isChainConnecting = isChainConnecting,
                                )
                                // The screen-view event fires once, on the first successful
                                // positions response, and the flag set in the same state update
                                // stops repeats.
                                if (!newState.isScreenViewEventTracked) {
                                    analyticsManager.trackScreenViewed(newState)

                                    newState = newState.copy(isScreenViewEventTracked = true)
                                }
                                reduceState { newState }
                            },
                            { handlePositionsLoadingError(it) }
                        )
                )
            }
        }
    }

    // Shared by both position paths. It reports the error, then lets the reducer mark the fetch as
    // failed.
    private fun handlePositionsLoadingError(throwable: Throwable) {
        errorHandler.proceed(throwable)
        reduceState(PositionsLoadingErrorReducer)
    }

    private fun trackFiltersButtonClick(buttonName: String) {
        // Summary mode reports the default account and the "Portfolio All Wallets" label.
        // Otherwise it uses the selected account and "Portfolio", with missing values sent as
        // empty strings.
        val addressName = if (interactor.isSummaryMode) interactor.defaultAccountAddress else interactor.getSelectedAccountAddress()
        val walletProvider = addressName?.mobileProvider
        val chain = if (interactor.isSummaryMode) "Portfolio All Wallets" else "Portfolio"

        analyticsManager.trackMetabaseEvent(
            ButtonPressedMetabaseEvent(
                addressName?.address ?: "",
                walletProvider?.analyticsName ?: "",
                chain,
                buttonName,
                ButtonPressedMetabaseEvent.ButtonType.GENERAL
            )
        )
    }

    // Looks up the pending entry by id. A chart entry is updated only when its period matches the
    // incoming one, so a load finishing for another period is not counted.
    private fun updateRefreshedData(state: LoadingState) {
        val loadingState = dataRefreshState.find { it.id == state.id }

        if (loadingState != null) {
            if (state is ChartLoadingState) {
                if ((loadingState as ChartLoadingState).period == state.period) {
                    loadingState.isLoaded = state.isLoaded
                }
            } else {
                loadingState.isLoaded = state.isLoaded
            }
        }

        // Progress is hidden only when the pending set is empty. Loaded entries are removed here,
        // so the set empties once every pending entry has loaded.
        dataRefreshState.removeAll { it.isLoaded == true }
        // If nothing was pending when the event arrived, the set is already empty and loading is
        // cleared at once.
        if (dataRefreshState.isEmpty()) {
            reduceState(ClearLoadingReducer)
            postCommonSideEffect(CommonSideEffect.HideProgress)
        }
    }

    private fun assetClicked(assetCode: String) {
        // An empty asset code is ignored. The default account is changed only when mAddress is
        // non-empty, which excludes the all-wallets view created with a null address.
        if (assetCode.isNotEmpty()) {
            if (!interactor.mAddress.isNullOrEmpty()) {
                interactor.setDefaultAccount(interactor.address)
            }
            router.navigateTo(
                screens.TokenDetailsScreen(
                    assetCode = assetCode,
                    addressWallet = state.accountAddress,
                    previousScreenName = interactor.analyticsName
                )
            )
        }
    }

    private fun reduceHasXPToClaim() {
        // The matching summary account may be absent, in which case null is passed and the reducer
        // decides the flag.
        val summaryAccount = interactor.getSummaryAccounts().find { it.address == address }
        reduceState(SetHasXpToClaimReducer(summaryAccount, this))
    }

    // Returns false when the interactor holds no unmanaged account, without consulting the rewards
    // use case.
    private fun isEligibleForClaimXp(): Boolean {
        val account = interactor.unmanagedAccount

        return account != null && rewardsUseCases.isWalletEligibleForClaimXp.invoke(account)
    }

    private fun onChartClicked() {
        analyticsManager.trackEvent("Overview: Tapped on chart")
    }

    private fun transferFromAnotherChain() {
        // With a null address the source namespace is null, getOppositeNamespace returns null and
        // the method returns without navigating. The same happens when no receiving account exists
        // in the target namespace.
        val fromNamespace = address?.let { with(AddressUtil) { it.chainNamespace() } }
        val toNamespace = getOppositeNamespace(fromNamespace) ?: return
        val receiverAccount = accountsUseCases.getBestAccountCandidateUseCase.invoke(toNamespace, false) ?: return
        // Both ends use the default chain of their namespace. For example, an EVM wallet bridges
        // from the EVM default chain to the Solana default chain, to the best Solana account
        // found.
        val toChainCode = ChainInfo.defaultChainForNamespace(toNamespace).chainCode
        val fromChainCode = fromNamespace?.let { ChainInfo.defaultChainForNamespace(it).chainCode }
        router.navigateTo(
            screens.ExchangeContainerScreen(
                exchangeMode = ExchangeScreenMode.BRIDGE,
                outputChainCode = toChainCode,
                chainCode = fromChainCode,
                recipientAddress = receiverAccount.publicAddress,
                address = state.account?.address,
            )
        )
    }

    // Maps EVM and Solana onto each other. Any other or null namespace yields null, which callers
    // treat as "no transfer possible".
    internal fun getOppositeNamespace(namespace: ChainNamespace?): ChainNamespace? {
        return when (namespace) {
            ChainNamespace.EVM -> ChainNamespace.SOLANA
            ChainNamespace.SOLANA -> ChainNamespace.EVM
            else -> null
        }
    }

    // Assisted factory through which the caller supplies the wallet address, or null for the
    // all-wallets view. Every other dependency is injected.
    @AssistedFactory
    interface Factory {
        fun create(
            address: String?
        ): AccountTokenListViewModel
    }
}
