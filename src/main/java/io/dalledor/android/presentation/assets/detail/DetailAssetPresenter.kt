/*
 * Drives the asset detail screen: it loads the asset and its info from the interactor, renders
 * price, explorers, token list, chart and detail stats, and builds the holdings (equity) section
 * from two linked streams. loadInfo stores each result in cachedData and hands it to updateInfo,
 * which starts loadEquityAsset; that stream pushes mapped equity pairs into equityAssetRelay, and
 * loadEquityAssetInfo combines the relay with per-app, per-wallet and per-chain distribution
 * before calling updateEquity. The equity render also records doesWalletHaveThisToken and
 * accountsThatOwnsSelectedAsset, which the swap, bridge and send handlers later read to choose an
 * account and chain before opening the exchange flow. init should run before refreshData or
 * onItemClicked, because they read the lateinit assetName, and onDetach cancels the streams that
 * onAttach starts.
 */
package io.dalledor.android.presentation.assets.detail

import androidx.annotation.StringRes
import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.jakewharton.rxrelay2.BehaviorRelay
import dagger.Lazy
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.analytics.models.getAnalyticsName
import io.dalledor.android.core.data.model.DetailAssetUpdatesManager
import io.dalledor.android.core.data.model.net.response.TokenList
import io.dalledor.android.core.data.model.ui.DetailAssetInfo
import io.dalledor.android.core.data.model.ui.EquityAssetInfo
import io.dalledor.android.core.data.model.ui.ExplorerInfo
import io.dalledor.android.core.data.model.ui.UnderlyingAssetUI
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.data.realm.model.UnderlyingAsset
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.interactor.GetDetailAssetInteractor
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.mapper.chainCodes
import io.dalledor.android.core.domain.model.PremiumFeature
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.extensions.combine
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.extensions.isEther
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.core.ui.legacy.base.ChartLoadingState
import io.dalledor.android.core.ui.legacy.base.DataLoadingState
import io.dalledor.android.core.ui.legacy.base.LoadingState
import io.dalledor.android.core.ui.legacy.base.OnItemClickedListener
import io.dalledor.android.core.ui.legacy.base.RefreshPresenter
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.local.legacy.models.getMobileProvider
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.data.model.ui.TokenListUi
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.accounts.usecases.HasPremiumForFeature
import io.dalledor.android.domain.accounts.usecases.SetDefaultAccountOnPortfolioAssetDetailsUseCase
import io.dalledor.android.domain.chains.common.EvmTradingChainProvider
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainsByCodeUseCase
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.domain.trade.common.usecase.TradeUseCases
import io.dalledor.android.feature.token.more.details.mapper.AssetDetailsResponseMapper
import io.dalledor.android.feature.token.more.details.models.DistributionByUIItem
import io.dalledor.android.feature.token.more.details.models.NavigationData
import io.dalledor.android.feature.token.more.details.models.TabsUIItem
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.navigation.ExploreScreensImpl
import io.dalledor.android.ui.components.ExpandableTextView
import io.dalledor.android.ui.explore.assets.detail.DetailAssetMvpView
import io.dalledor.android.ui.explore.assets.detail.items.TokenVerifiedItem
import io.dalledor.android.ui.explore.assets.detail.models.AssetDetailsInfoHolder
import io.dalledor.android.ui.extensions.orQuestion
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.ErrorHandler
import org.reactivestreams.Subscription
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject

/**
 * Presenter for the asset detail view; it also receives underlying-asset clicks, description
 * expand events and token-list info clicks through the interfaces it implements.
 */
class DetailAssetPresenter<V : DetailAssetMvpView> @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val interactor: GetDetailAssetInteractor,
    private val networkProvider: NetworkConnectivityProvider,
    private val resourceManager: ResourceManager,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val hasPremiumForFeature: HasPremiumForFeature,
    private val setDefaultAccountOnPortfolioAssetDetailsUseCase: SetDefaultAccountOnPortfolioAssetDetailsUseCase,
    // Dagger Lazy is used to lazily obtain the instance.
    private val _getChainsByCodeUseCase: Lazy<GetChainsByCodeUseCase>,
    private val evmTradingChainProvider: Lazy<EvmTradingChainProvider>,
    private val tokensUseCases: TokensUseCases,
    private val screens: AppScreens,
    private val settingsUseCases: SettingsUseCasesProvider,
    private val accountsUseCases: AccountsUseCases,
    private val appScreens: AppScreens,
    private val tradeUseCases: TradeUseCases,
) : BasePresenter<V>(),
    RefreshPresenter<V>,
    OnItemClickedListener<UnderlyingAssetUI>,
    ExpandableTextView.ExpandedTextListener,
    TokenVerifiedItem.TokenListListener {

    /**
     * Delegates to the Dagger Lazy through the imported getValue operator, so the use case is only
     * resolved the first time this property is read.
     */
    private val getChainsByCodeUseCase: GetChainsByCodeUseCase by _getChainsByCodeUseCase
    /**
     * Last asset-info and asset pair from getAssetInfo; null means nothing has loaded yet.
     * onAttach re-renders from it, openExchangePage needs its asset, and refreshData clears it
     * after an address change.
     */
    private var cachedData: Pair<Optional<AssetInfo>, Optional<Asset>>? = null
    /**
     * Holds the combined distribution-plus-equity subscription, so loadEquityAssetInfo can dispose
     * the old one before subscribing again.
     */
    private var equityAssetDisposable: Disposable? = null
    /**
     * Last distribution lists, kept so onUserOptionChanged can re-filter small balances without a
     * new request.
     */
    private var assetDetailsInfoHolder: AssetDetailsInfoHolder? = null

    private var switchAccountDisposable: Disposable? = null
    /**
     * Captured in doOnSubscribe so the previous chart request can be cancelled when the period
     * changes or the view detaches.
     */
    private var chartFlow: Subscription? = null
    /**
     * Non-null while an equity stream is running; loadEquityAsset returns early in that case, so
     * it must be cancelled and nulled before a new address can get its own stream.
     */
    private var addressAssetFlow: Subscription? = null

    /**
     * Threshold for filterOutSmallBalances, taken from the default currency; items at or below it
     * are dropped when small balances are hidden.
     */
    private val smallBalanceTotalValueLimit = Currency.default.totalValueLimit.toDouble()

    /**
     * Loading states for the refresh cycle; refreshData adds a chart state for the selected period
     * before fetching.
     */
    override var dataRefreshState: MutableSet<LoadingState> = mutableSetOf()
    /**
     * Makes the first onAddressChanged call only record the address, while later calls also reset
     * P/L and refresh.
     */
    private var isFirstTime = true

    /**
     * Passed to updateAssetInfo so the description stays expanded when the detail info is rendered
     * again.
     */
    private var isExpanded = false
    override var isRefreshing = false
    override var needClearPreviousData: Boolean = false
    private lateinit var assetName: String
    private var assetChainInfos: List<ChainInfo> = listOf()

    /**
     * Set in updateInfo before loadEquityAsset runs, so the equity combiner can read the symbol
     * and 24h change.
     */
    private lateinit var assetOptional: Optional<Asset>
    /**
     * Replays the latest equity pair to new subscribers, so loadEquityAssetInfo can re-subscribe
     * and openExchangePage can read .value for the chain with the largest balance.
     */
    private var equityAssetRelay: BehaviorRelay<Pair<EquityAssetInfo, DetailAssetUi>> =
        BehaviorRelay.create()
    private var isFirstTimeLoading = true
    /**
     * Chart period used by loadInfo and refreshData until the user picks another one.
     */
    private var selectedChartPeriod: ChartPeriod = ChartPeriod.w
    /**
     * Latest token list entries from the interactor; showTokenList opens the sheet only when this
     * is non-empty.
     */
    private var tokenList: List<TokenList> = listOf()
    /**
     * Updated on every equity render by toggleTradeButtonsVisibility; true when the asset has a
     * sellable balance on a supported EVM chain.
     */
    private var doesWalletHaveThisToken = false
    /**
     * Addresses of the user's accounts holding the asset; this decides Send visibility and which
     * account the exchange flow starts from.
     */
    private var accountsThatOwnsSelectedAsset = listOf<String>()
    /**
     * Starts as selected in summary mode and is then driven by tab clicks, so re-renders keep the
     * user's tab.
     */
    private var isByWalletTabSelected = true

    /**
     * Order matters: the interactor is attached before any stream subscribes, the cached pair is
     * drawn at once so the view is not blank, and then fresh info, equity and refresh callbacks
     * are started.
     */
    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // Sets up the title height only when no cached data exists, which is the first attach.
        if (cachedData == null) {
            mvpView.initHeightAssetTitle()
        }
        interactor.onAttach()
        setupTokenListEvents()
        // Re-rendering from cache also restarts loadEquityAsset, because onDetach cleared
        // addressAssetFlow.
        cachedData?.let { updateInfo(it) }
        isByWalletTabSelected = interactor.isSummaryMode
        if (interactor.isSummaryMode) {
            isFirstTimeLoading = false
        }
        loadInfo()
        loadEquityAssetInfo()
        initRefreshCallBack()
    }

    /**
     * Streams are cancelled before the interactor is detached, so no callback reaches a view that
     * is going away.
     */
    override fun onDetach() {
        isFirstTimeLoading = false
        clearDisposables()
        interactor.onDetach()
        super.onDetach()
    }

    /**
     * addressAssetFlow and chartFlow are cancelled through their captured Subscription and set to
     * null; the null is what lets loadEquityAsset start a stream on the next attach.
     */
    private fun clearDisposables() {
        clearDisposable()
        addressAssetFlow?.cancel()
        addressAssetFlow = null
        chartFlow?.cancel()
        chartFlow = null
        clearTabDisposables()
        equityAssetDisposable.safeDispose()
    }

    private fun clearTabDisposables() {
        switchAccountDisposable.safeDispose()
    }

    override fun onPause() {
        clearTabDisposables()
    }

    /**
     * Returns true when there is no internet and shows a snackbar whose retry action calls
     * refreshData; returns false when online.
     */
    override fun checkNetworkConnection(): Boolean {
        if (!networkProvider.hasInternet()) {
            mvpView?.hideProgress()
            mvpView?.showSnackbar(
                resourceManager.getString(R.string.no_network_connection),
                resourceManager.getString(R.string.try_again),
                { refreshData() },
                0,
                R.drawable.ic_baseline_wifi_off_24,
            )
            return true
        }
        return false
    }

    /**
     * An explicit isDerivative flag is passed on unchanged. When it is null, the flag comes from
     * cached data: a non-empty underlying asset list gives true, an empty or missing list gives
     * false, and nothing is shown if no additional asset info is cached.
     */
    override fun infoIconClicked(isVerified: Boolean, isDerivative: Boolean?) {
        when (isDerivative) {
            null -> {
                cachedData
                    ?.first?.toNullable()?.additionalAssetInfo
                    ?.let {
                        val hasUnderlyingAssets =
                            cachedData?.first?.toNullable()?.additionalAssetInfo?.underlyingAssets
                                ?.takeIf { it.isNotEmpty() } != null

                        mvpView?.showTokenListInfoBottomSheet(isVerified, hasUnderlyingAssets)
                    }
            }

            else -> {
                mvpView?.showTokenListInfoBottomSheet(isVerified, isDerivative)
            }
        }
    }

    override fun onExpand() {
        isExpanded = true
    }

    /**
     * Opens the underlying asset's detail screen for the same address, passing this asset's name
     * together with the underlying asset's name.
     */
    override fun onItemClicked(underlyingAssetUI: UnderlyingAssetUI) {
        router.navigateTo(
            ExploreScreensImpl.TokenDetailsScreen(
                underlyingAssetUI.id,
                interactor.address,
                assetName,
                underlyingAssetUI.asset.name,
            ),
        )
    }

    /**
     * Returns false when the base RefreshPresenter logic declines. Otherwise it registers the
     * address for updates, marks the chart as loading, rebuilds subscriptions if the address
     * changed, and finally asks the interactor to fetch data for the selected period.
     */
    override fun refreshData(): Boolean {
        analyticsManager.trackEventWithScreenName("Used pull to refresh", assetName)
        if (super<RefreshPresenter>.refreshData()) {
            DetailAssetUpdatesManager.addAddress(interactor.assetCode, interactor.realAddress(), true)
            dataRefreshState.add(ChartLoadingState(selectedChartPeriod, false))
            // Set by onAddressChanged; cached data and subscriptions for the old address are
            // dropped and reloaded before the fetch, then the flag is reset.
            if (needClearPreviousData) {
                cachedData = null
                clearDisposable()
                setupTokenListEvents()
                initRefreshCallBack()
                loadInfo()
                needClearPreviousData = false
            }
            interactor.fetchData(selectedChartPeriod)
            return true
        }
        return false
    }

    /**
     * The address is stored on the interactor first, so every reload below uses it. After the
     * first call, the old equity stream is cancelled and P/L is reset. Trade buttons are hidden
     * and equity progress shown until new data arrives.
     */
    fun onAddressChanged(address: String) {
        interactor.mAddress = address
        needClearPreviousData = true
        if (!isFirstTime) {
            // Without this cancel, loadEquityAsset would see a live stream and keep showing the
            // old address's equity.
            addressAssetFlow?.cancel()
            addressAssetFlow = null
            DetailAssetUpdatesManager.resetPL(interactor.assetCode)
            mvpView?.toggleTradeButtonsVisibility(false, false, false)
            mvpView?.toggleEquityProgress(true)
            refreshData()
        }
        isFirstTime = false
        // Runs on every call, including the first, so the distribution request always matches the
        // current address.
        loadEquityAssetInfo()
    }

    /**
     * Keys are option string ids and values are the selected sub-options. Hide small balances is
     * turned on when exactly one entry is selected. For example, an entry with one id turns it on
     * and an empty list turns it off. The lists are re-sent only when the setting really changed
     * and distribution data exists.
     */
    fun onUserOptionChanged(map: Map<Int, List<Int>>) {
        map.forEach { entry ->
            when (entry.key) {
                R.string.hide_small_balances -> {
                    val assetDetailsInfoHolder = assetDetailsInfoHolder
                    val wasHidden = settingsUseCases.isHideSmallBalancesUseCase()
                    settingsUseCases.setHideSmallBalancesUseCase(entry.value.size == 1)
                    if (wasHidden != settingsUseCases.isHideSmallBalancesUseCase() &&
                        assetDetailsInfoHolder != null
                    ) {
                        mvpView?.updateAppWalletListAfterOnHideSmallBalancesStateChanged(
                            if (!settingsUseCases.isHideSmallBalancesUseCase()) {
                                assetDetailsInfoHolder.distributionByAppList
                            } else {
                                assetDetailsInfoHolder.distributionByAppList.filterOutSmallBalances()
                            },
                            if (!settingsUseCases.isHideSmallBalancesUseCase()) {
                                assetDetailsInfoHolder.distributionByWalletList
                            } else {
                                assetDetailsInfoHolder.distributionByWalletList.filterOutSmallBalances()
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Strict comparison: an item whose value equals the limit is hidden as well.
     */
    private fun List<DistributionByUIItem>.filterOutSmallBalances() = this.filter { it.value > smallBalanceTotalValueLimit }

    /**
     * wasClicked is false for loads triggered by code, so only user period changes are tracked.
     * The previous chart subscription is cancelled before the new period is stored and requested.
     */
    fun getChartForPeriod(chartPeriod: ChartPeriod, wasClicked: Boolean = true) {
        if (wasClicked) {
            analyticsManager.trackChartPeriod("Asset: Chart period changed", chartPeriod.getAnalyticsName())
        }
        chartFlow?.cancel()
        selectedChartPeriod = chartPeriod
        interactor
            .getChartForPeriod(chartPeriod)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { chartFlow = it }
            .filter(HasChartPoints)
            .map(ChartSeriesMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mvpView?.updateChart(it) }, errorHandler::proceed)
            .connect()
    }

    /**
     * A null addressWallet leaves the interactor's address unchanged; assetCode and assetName are
     * always stored.
     */
    fun init(assetCode: String, addressWallet: String?, assetName: String) {
        interactor.assetCode = assetCode
        addressWallet?.let {
            if (addressWallet != "all_wallets" && interactor.isAccountTracked(addressWallet)) {
                interactor.mAddress = addressWallet
            } else {
                interactor.mAddress = addressWallet
            }
        }
        this.assetName = assetName
    }

    /**
     * Reloads the chart for the current period, then subscribes to asset info. Progress is shown
     * on subscribe and hidden on both success and error.
     */
    fun loadInfo() {
        getChartForPeriod(selectedChartPeriod, false)
        interactor
            .getAssetInfo()
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mvpView?.showProgress() }
            .subscribe({ it ->
                val assetInfo = it.first
                val asset = it.second
                val assetNull = cachedData?.second?.toNullable()

                // Chain infos are looked up only when no asset was cached before and one has now
                // arrived, so refreshes with a cached asset keep the existing list. This must
                // happen before updateInfo, because explorers, equity mapping and chain selection
                // all read assetChainInfos.
                if (assetNull == null && asset is Some) {
                    val code = asset.value.chainCodes
                    assetChainInfos = getChainsByCodeUseCase.invoke(code)
                }

                // Cached before rendering, so openExchangePage and a later onAttach see the same
                // pair that is on screen.
                cachedData = assetInfo to asset
                updateInfo(assetInfo to asset)
                mvpView?.hideProgress()
            }) {
                mvpView?.hideProgress()
                errorHandler.proceed(it)
            }.connect()
    }

    /**
     * Logs both the screen event and the quick-action metric before routing through the shared
     * account and chain selection.
     */
    fun bridgeButtonClicked() {
        analyticsManager.trackEventWithPreviousScreen(
            "Transaction: Pressed Bridge button on asset page",
            interactor.address,
            interactor.account?.getAnalyticNameProvider(),
            null,
        )
        trackQuickActionButtonClick("Bridge")
        changeDefaultAccountIfNeededAndOpenExchangePage(ExchangeMode.Bridge)
    }

    fun swapButtonClicked() {
        analyticsManager.trackEventWithPreviousScreen(
            "Transaction: Pressed Swap button on asset page",
            interactor.address,
            interactor.account?.getAnalyticNameProvider(),
            null,
        )
        trackQuickActionButtonClick("Swap")
        changeDefaultAccountIfNeededAndOpenExchangePage(ExchangeMode.Swap)
    }

    /**
     * With no own or provider account outside summary mode, the user is offered wallet creation
     * instead of the Send flow.
     */
    fun sendButtonClicked() {
        if (!interactor.doesMyOrProviderAccountExist() && !interactor.isSummaryMode) {
            mvpView?.showCreateWalletBottomSheet()
        } else {
            analyticsManager.trackEventWithPreviousScreen(
                "Transaction: Pressed Send button on asset page",
                interactor.address,
                interactor.account?.getAnalyticNameProvider(),
                null,
            )
            trackQuickActionButtonClick("Send")
            changeDefaultAccountIfNeededAndOpenExchangePage(ExchangeMode.Send)
        }
    }

    fun showTokenList() {
        if (tokenList.isNotEmpty()) {
            mvpView?.showTokenListBottomSheet(tokenList)
        }
    }

    /**
     * Summary mode lets the use case pick the account. A token in a non-watchlist wallet opens
     * with the current address and the asset as input. No token and no owning accounts fall back
     * to a default account. A watchlist wallet holding the token uses the use case when an owning
     * account exists, otherwise the default account. Every remaining case, such as no token in
     * this wallet but another account owning it, uses the use case.
     */
    private fun changeDefaultAccountIfNeededAndOpenExchangePage(exchangeMode: ExchangeMode) {
        if (interactor.isSummaryMode) {
            // A failing use case is turned into None, so the exchange page still opens, just with
            // a null address.
            setDefaultAccountOnPortfolioAssetDetailsUseCase.invoke(
                interactor.assetCode,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext { Single.just<Optional<String>>(None) }
                .subscribe { optionalAccount ->
                    openExchangePage(
                        exchangeMode,
                        doesWalletHaveThisToken,
                        optionalAccount.toNullable(),
                    )
                }
                .connect()
        } else if (doesWalletHaveThisToken && !interactor.isWatchlistAddress) {
            openExchangePage(
                exchangeMode,
                isInputAssetCode = true,
                address = interactor.realAddress(),
            )
        } else if (!doesWalletHaveThisToken && accountsThatOwnsSelectedAsset.isEmpty()) {
            setDefaultAccountAndOpenExchangePage(exchangeMode)
        } else if (doesWalletHaveThisToken && interactor.isWatchlistAddress) {
            if (accountsThatOwnsSelectedAsset.isNotEmpty()) {
                setDefaultAccountOnPortfolioAssetDetails(exchangeMode)
            } else {
                setDefaultAccountAndOpenExchangePage(exchangeMode)
            }
        } else {
            setDefaultAccountOnPortfolioAssetDetails(exchangeMode)
        }
    }

    /**
     * Same use case as the summary branch, but whether the asset is used as input depends on
     * whether any account owns it.
     */
    private fun setDefaultAccountOnPortfolioAssetDetails(exchangeMode: ExchangeMode) {
        setDefaultAccountOnPortfolioAssetDetailsUseCase.invoke(
            interactor.assetCode,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { Single.just<Optional<String>>(None) }
            .subscribe { optionalAccount ->
                openExchangePage(
                    exchangeMode,
                    accountsThatOwnsSelectedAsset.isNotEmpty(),
                    optionalAccount.toNullable(),
                )
            }
            .connect()
    }

    /**
     * For a watchlist address, the first own account with a mobile provider becomes the default
     * and the target address; with no such account the address is an empty string. Otherwise the
     * wallet's real address is used.
     */
    private fun setDefaultAccountAndOpenExchangePage(exchangeMode: ExchangeMode) {
        val address = if (interactor.isWatchlistAddress) {
            val sendToAccount =
                accountsUseCases.getMyAccountsUseCase().firstOrNull { it.hasMobileProvider }?.address ?: ""
            interactor.setDefaultAccount(sendToAccount)
            sendToAccount
        } else {
            interactor.realAddress()
        }
        openExchangePage(exchangeMode, isInputAssetCode = false, address = address)
    }

    private fun openExchangePage(
        exchangeMode: ExchangeMode,
        isInputAssetCode: Boolean,
        address: String?,
    ) {
        // Does nothing until an asset has been cached.
        val asset = cachedData?.second?.toNullable() ?: return
        // The chain whose native asset is this asset wins, with eth mapped to the eth chain
        // directly. For example, a chain whose nativeAsset code equals the asset code is chosen
        // even if another chain holds a bigger balance.
        val chainFromAssetCode =
            if (asset.assetCode != "eth") {
                assetChainInfos.firstOrNull {
                    it.nativeAsset?.code == asset.assetCode
                }
            } else {
                ChainInfo.Companion.eth
            }?.chainCode

        // Next choice is the chain of the position with the largest balanceCurrency in the last
        // relayed equity value; it is null when nothing has been relayed yet.
        val chainFromBalance =
            equityAssetRelay.value?.first?.assetPositionBalances?.maxByOrNull { it.balanceCurrency }?.chainCode

        // Last resort is the first known chain of the asset, or eth if none are known.
        val fallbackChain = assetChainInfos.firstOrNull() ?: ChainInfo.Companion.eth

        val selectedChain =
            chainFromAssetCode
                ?: chainFromBalance
                ?: fallbackChain.chainCode

        // Balance on the selected chain for the chosen address; a missing result or a null address
        // becomes a zero lookup result.
        val balance: BigDecimal = tradeUseCases.getAssetWithBalanceUseCase(interactor.assetCode, address ?: "", selectedChain.slug)?.second?.toNullable() ?: BigDecimal.ZERO

        // compareTo is used instead of equals, so a zero with a different BigDecimal scale still
        // counts as no balance.
        val hasBalance = balance.compareTo(BigDecimal.ZERO) > 0
        // newChain opens the exchange container as a new chain; the Send mode gets no preset
        // address.
        router.newChain(
            ExchangeScreensImpl.ExchangeContainerScreen(
                exchangeMode = exchangeMode,
                assetCode =  interactor.assetCode,
                isInputAssetCode = isInputAssetCode && hasBalance || hasBalance,
                isVerified = asset.isVerified,
                address = if (exchangeMode != ExchangeMode.Send) address else null,
                chainCode = selectedChain,
            )
        )
    }

    /**
     * Refresh results are applied only while isRefreshing is set; events that arrive at other
     * times are ignored.
     */
    private fun initRefreshCallBack() {
        interactor
            .getUpdatedEvents()
            .subscribeOn(Schedulers.io())
            .map { it.first as DataLoadingState to it.second as ChartLoadingState }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (assetInfo, asset) ->
                if (isRefreshing) {
                    updateRefreshedData(assetInfo)
                    updateRefreshedData(asset)
                }
            }, errorHandler::proceed)
            .connect()
    }

    /**
     * The early return keeps a single equity stream per address. combineLatest re-emits whenever
     * the hide-balance flag changes, so the mapped UI follows it without a new request. Each
     * result is pushed into equityAssetRelay, and the stream is stopped only by cancelling
     * addressAssetFlow.
     */
    private fun loadEquityAsset(underlyingAssetList: List<UnderlyingAsset>?) {
        if (addressAssetFlow != null) {
            return
        }
        Flowable
            .combineLatest(
                interactor
                    .getEquityAsset(RequestMeta.BACKGROUND_REQUEST)
                    .subscribeOn(Schedulers.io()),
                interactor.observeBalanceHidden(),
                { equityAssetInfo, hideBalance ->
                    assetOptional.toNullable()?.let {
                        equityAssetInfo.symbol = it.symbol
                        equityAssetInfo.todayRelativeValue = it.getRelativeChange24h()
                    }

                    // Underlying asset rows are derived with the equity's total quantity and
                    // hidden when balances are hidden.
                    val underlyingAssets =
                        DetailAssetMapper.toAddressUnderlyingAssets(
                            resourceManager,
                            underlyingAssetList,
                            equityAssetInfo.totalBalanceQuantity,
                            hideBalance,
                        )

                    // The P/L part is mapped as locked when the account lacks the premium P/L
                    // feature. The remaining arguments are the view callbacks the mapped UI calls
                    // back into.
                    val equityAsset = DetailAssetMapper.mapToUi(
                        resourceManager,
                        equityAssetInfo,
                        hideBalance,
                        underlyingAssets,
                        !hasPremiumForFeature(interactor.address, PremiumFeature.PNL),
                        {
                            showPortfolioShareTooltip(
                                equityAssetInfo.symbol.orEmpty(),
                                equityAssetInfo.portfolioShare,
                            )
                        },
                        ::onClickPremiumNudging,
                        ::tooltipAction,
                        ::plIsNotAvailableAction,
                        ::showSettingsBottomSheet,
                        assetChainInfos,
                    )
                    equityAssetInfo to DetailAssetUi(equityAsset)
                },
            )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { addressAssetFlow = it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                equityAssetRelay::accept,
                errorHandler::proceed,
            )
    }

    /**
     * Offers one switch whose id is the same key that onUserOptionChanged handles, with its state
     * read from the current setting.
     */
    internal fun showSettingsBottomSheet() {
        mvpView?.showSettingsBottomSheet(
            listOf(
                OptionItemUI.SwitchGroupItemUI(
                    option =
                    OptionItemUI.Option(
                        id = R.string.hide_small_balances,
                        title = resourceManager.getString(R.string.hide_small_balances),
                        isActive = settingsUseCases.isHideSmallBalancesUseCase(),
                        iconUrl = null,
                    ),
                ),
            ),
        )
    }

    /**
     * Does nothing in summary mode; without an account, the premium page opens directly.
     */
    internal fun onClickPremiumNudging() {
        if (interactor.isSummaryMode) {
            return
        }
        interactor.account?.let {
            // Wallets other than Dalledor or Ledger get a bottom sheet instead of opening the
            // premium page directly.
            if (!AddressNameMapper.isDalledorOrLedgerWallet(it)) {
                mvpView?.showPremiumNudgingBottomSheet(PREMIUM_URL)
                return
            }
        }
        launchDAppBrowser(PREMIUM_URL)
    }

    /**
     * Summary addresses cover all own accounts, with the provider name taken from the first
     * account with a mobile provider. The distribution request is combined with the relay using
     * LATEST, so every new equity value re-renders with the last distribution holder.
     */
    private fun loadEquityAssetInfo() {
        if (equityAssetDisposable != null) {
            equityAssetDisposable.safeDispose()
        }
        var addresses: List<String>
        val providerName: String?
        if (interactor.address == "all_wallets") {
            val accounts = accountsUseCases.getMyAccountsUseCase()
            addresses = accounts.map { it.address }
            val accWithMobileProvider = accounts.firstOrNull { it.hasMobileProvider }
            providerName = accWithMobileProvider.getAnalyticNameProvider()
        } else {
            addresses = listOf(interactor.address)
            providerName = interactor.account.getAnalyticNameProvider()
        }
        equityAssetDisposable =
            Flowable
                .combineLatest(
                    tokensUseCases.fetchTokenDetailsUseCase.invoke(interactor.assetCode, addresses, providerName)
                        .map { (hideSmallBalance, tokenDetailsResponse) ->
                            val distributionByAppList =
                                tokenDetailsResponse.appList?.let { appList ->
                                    with(AssetDetailsResponseMapper) {
                                        appList.mapToDistributionByUIItemList(
                                            assetSymbol =
                                            cachedData?.first?.toNullable()?.asset?.symbol.orQuestion(),
                                            isBalanceHidden = hideSmallBalance,
                                            resourceManager = resourceManager,
                                        )
                                    }
                                }.orEmpty()
                            val distributionByWalletList =
                                tokenDetailsResponse.accountList?.let { accountList ->
                                    with(AssetDetailsResponseMapper) {
                                        accountList.mapToDistributionByUIItemList(
                                            hideSmallBalance,
                                            isSummaryMode = interactor.isSummaryMode,
                                            assetSymbol =
                                            cachedData?.first?.toNullable()?.asset?.symbol.orQuestion(),
                                            resourceManager = resourceManager,
                                            getAccountUseCase = accountsUseCases.getAccountUseCase,
                                        )
                                    }
                                }.orEmpty()
                            val distributionByChainList =
                                tokenDetailsResponse.chainDistributionList?.let {
                                    with(AssetDetailsResponseMapper) {
                                        it.mapToChainDistributionUIItemList(hideSmallBalance)
                                    }
                                }.orEmpty()

                            // Outside summary mode, app and wallet items are merged and sorted by
                            // value in descending order, and the wallet list is emptied; only
                            // summary mode keeps the two lists apart.
                            val mergedDistributionByApp = if (!interactor.isSummaryMode) {
                                distributionByAppList.combine(distributionByWalletList)
                                    .sortedByDescending { it.value }
                            } else {
                                distributionByAppList
                            }

                            AssetDetailsInfoHolder(
                                distributionByChainList = distributionByChainList,
                                distributionByWalletList = if (!interactor.isSummaryMode) emptyList() else distributionByWalletList,
                                distributionByAppList = mergedDistributionByApp,
                            ).also {
                                // Stored for onUserOptionChanged, which re-filters these lists
                                // locally.
                                this.assetDetailsInfoHolder = it
                            }
                        }
                        .onErrorReturn { AssetDetailsInfoHolder(emptyList(), emptyList(), emptyList()) },
                    this.equityAssetRelay.toFlowable(BackpressureStrategy.LATEST),
                ) { holder, (equityAssetInfo, equityAsset) ->
                    Triple(holder, equityAssetInfo, equityAsset)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (holder, equityAssetInfo, equityAssetUi) ->
                        toggleTradeButtonsVisibility(equityAssetInfo)
                        // The equity section is drawn only for a non-empty address that has a
                        // balance, a fee total or a P/L not yet downloaded; otherwise only the
                        // progress indicator is stopped.
                        if (interactor.address.isNotEmpty() && (
                                equityAssetUi.equityAssetUi.doesBalanceExist ||
                                    equityAssetInfo.totalFee != null ||
                                    (equityAssetInfo.isPLDownloaded == false)
                                )
                        ) {
                            // Tabs appear only when both lists have items, which given the merge
                            // above happens only in summary mode.
                            val areTabsVisible =
                                holder.distributionByWalletList.isNotEmpty() &&
                                    holder.distributionByAppList.isNotEmpty()

                            // The total value text is replaced with the sum of chain totals. For
                            // example, chains worth 10.5 and 4.5 give 15.0, formatted in the
                            // default currency and masked when balances are hidden.
                            val equityAssetWithTotalFiatValueUi =
                                with(equityAssetUi.equityAssetUi) {
                                    copy(
                                        totalValueText =
                                        ValueTextsMapper.mapFiatValueToText(
                                            holder.distributionByChainList.fold(
                                                0.0,
                                                { acc, i -> acc + i.totalValue },
                                            ),
                                            resourceManager,
                                            Currency.default,
                                            settingsUseCases.isBalancesHiddenUseCase(),
                                        ),
                                    )
                                }

                            mvpView?.updateEquity(
                                equityAssetInfo = equityAssetInfo,
                                equityAssetUi = equityAssetWithTotalFiatValueUi,
                                chainDistributionItemList = holder.distributionByChainList,
                                byWalletItemList =
                                if (!settingsUseCases.isHideSmallBalancesUseCase()) {
                                    holder.distributionByWalletList
                                } else {
                                    holder.distributionByWalletList.filterOutSmallBalances()
                                },
                                byAppItemList =
                                if (!settingsUseCases.isHideSmallBalancesUseCase()) {
                                    holder.distributionByAppList
                                } else {
                                    holder.distributionByAppList.filterOutSmallBalances()
                                },
                                tabsUIItem =
                                if (areTabsVisible) {
                                    TabsUIItem(
                                        isByWalletTabSelected,
                                        ::handleDistributionByTabClicked,
                                    )
                                } else {
                                    null
                                },
                                isByWalletTabSelected = isByWalletTabSelected,
                            )
                        } else {
                            mvpView?.toggleEquityProgress(false)
                        }
                    },
                    {
                        mvpView?.toggleEquityProgress(false)
                        errorHandler.proceed(it) { message -> mvpView?.showMessage(message) }
                    },
                )
    }

    /**
     * Stored so the next updateEquity render keeps the chosen tab selected.
     */
    internal fun handleDistributionByTabClicked(isByWalletTabSelected: Boolean) {
        this.isByWalletTabSelected = isByWalletTabSelected
        mvpView?.changeDistributionByList(isByWalletTabSelected)
    }

    /**
     * Owning accounts are looked up by the first position's asset code, or an empty code when
     * there are no positions. Send is visible only when an owning account exists, while swap and
     * bridge depend on the summary wallet flag.
     */
    private fun toggleTradeButtonsVisibility(equityAssetInfo: EquityAssetInfo) {
        accountsThatOwnsSelectedAsset =
            accountsUseCases.getAccountsThatOwnsAssetUseCase(
                equityAssetInfo.assetPositionBalances?.firstOrNull()?.assetCode ?: "",
            )

        doesWalletHaveThisToken = equityAssetInfo.anySellableBalances(evmTradingChainProvider.get().supportedChainSlugs)

        val areTradeActionsEnabled = accountsThatOwnsSelectedAsset.isNotEmpty()

        mvpView?.toggleTradeButtonsVisibility(
            isSwapButtonVisible = interactor.hasAtLeastOneImportedOrConnectedWalletInSummary,
            isBridgeButtonVisible = interactor.hasAtLeastOneImportedOrConnectedWalletInSummary,
            isSendButtonVisible = areTradeActionsEnabled,
        )
    }

    /**
     * The action title is lowercased in the default locale and inserted into the description
     * template.
     */
    internal fun plIsNotAvailableAction(titleRes: Int) {
        val description =
            resourceManager.getString(R.string.pl_is_not_available_description)
        val action =
            resourceManager.getString(titleRes).lowercase(Locale.getDefault())
        val finalDescription = String.format(description, action)
        mvpView?.showTooltip(
            R.string.pl_is_not_available,
            finalDescription,
            R.drawable.ic_warning_info,
        )
    }

    /**
     * Only entries flagged hasToken contribute icons. The raw list is stored after the view update
     * so showTokenList can open it later.
     */
    private fun setupTokenListEvents() {
        interactor
            .getTokenListEvents()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val images = it.filter { it.hasToken }.map { it.icon }
                    val hasUnderlyingAssets =
                        cachedData?.first?.toNullable()?.additionalAssetInfo?.underlyingAssets
                            ?.isNotEmpty() ?: false

                    val tokenListUI =
                        TokenListUi(
                            images,
                            hasUnderlyingAssets,
                        )

                    mvpView?.updateTokenList(tokenListUI)
                    tokenList = it
                },
                { errorHandler.proceed(it) },
            )
            .connect()
    }

    /**
     * A missing percentage is inserted as an empty string instead of a formatted value.
     */
    internal fun showPortfolioShareTooltip(
        title: String,
        percentage: Double?,
    ) {
        val descriptionTemplate =
            resourceManager.getString(R.string.portfolio_share_description)
        val percentageText =
            percentage?.formatPercent() ?: ""
        val finalDescription =
            String.format(
                descriptionTemplate,
                title,
                percentageText,
            )
        mvpView?.showTooltip(R.string.portfolio_share, finalDescription, R.drawable.ic_portfolio_share)
    }

    /**
     * Only average cost, fees paid and profit and loss have descriptions; any other title returns
     * without showing anything.
     */
    internal fun tooltipAction(
        @StringRes titleRes: Int,
    ) {
        val description =
            when (titleRes) {
                R.string.average_cost -> R.string.avg_cost_description
                R.string.fees_paid -> R.string.paid_fees_description
                R.string.proofit_and_loss -> R.string.profit_loss_description
                else -> return
            }
        mvpView?.showTooltip(titleRes, description)
    }

    /**
     * The price flag and total value are derived from the same nullable price value.
     */
    private fun updateCommonInfo(
        asset: Asset,
        assetInfo: AssetInfo?,
    ) {
        mvpView?.toggleNullablePrice(asset.price?.value != null)
        asset.price?.value?.let { mvpView?.updateTotalValue(it) }
        mvpView?.updateAssetTitle(asset.name, asset.isVerified)

        // Explorers are built only for implementations with a non-blank chain id that matches a
        // known chain; the rest are skipped.
        assetInfo?.asset?.implementations?.let { impls ->
            val explorers = impls
                .filterNot { it.chainId.isBlank() }
                .mapNotNull { impl ->
                    assetChainInfos
                        .firstOrNull { it.chainCode.slug == impl.chainId }
                        ?.let { ExplorerInfo(chainInfo = it, address = impl.address) }
                }

            mvpView?.updateExplorers(explorers)
        }

        // Ether never shows a token list.
        if (asset.assetCode.isEther) {
            mvpView?.updateTokenListTitle(true)
            mvpView?.hideTokenList()
        } else {
            // A non-ether asset with an empty underlying list asks for its token list, whose
            // result arrives through setupTokenListEvents, and returns early to keep the list
            // visible. A missing or non-empty list hides it.
            assetInfo?.additionalAssetInfo?.underlyingAssets?.let { underlyingAssets ->
                if (underlyingAssets.isEmpty()) {
                    mvpView?.updateTokenListTitle(asset.isVerified == true)
                    interactor.fetchTokenList()

                    return
                }
            }

            mvpView?.updateTokenListTitle(asset.isVerified == true)
            mvpView?.hideTokenList()
        }
    }

    /**
     * Changes and stats are left null when the asset has no price; description and websites are
     * always passed.
     */
    private fun updateDetailInfo(
        assetInfo: AssetInfo,
        isPriceExist: Boolean,
    ) {
        val underlyingAssetsUi =
            DetailAssetMapper.toUnderlyingAssets(assetInfo.additionalAssetInfo?.underlyingAssets)
        mvpView?.updateUnderlyingAssets(underlyingAssetsUi)

        val detailAssetInfo =
            DetailAssetInfo(
                changes = if (isPriceExist) DetailAssetMapper.toChanges(assetInfo) else null,
                stats = if (isPriceExist) DetailAssetMapper.toStats(assetInfo) else null,
                about = assetInfo.additionalAssetInfo?.description,
                sites = assetInfo.websites,
            )
        mvpView?.updateAssetInfo(detailAssetInfo, isExpanded)
    }

    /**
     * assetOptional must be assigned before loadEquityAsset, whose combiner reads it. The token
     * list is hidden when underlying assets exist, because those are shown instead.
     */
    private fun updateInfo(pair: Pair<Optional<AssetInfo>, Optional<Asset>>) {
        val assetInfo = pair.first.toNullable()
        assetOptional = pair.second
        pair.second.toNullable()?.let { asset -> updateCommonInfo(asset, assetInfo) }
        if (assetInfo?.additionalAssetInfo?.underlyingAssets?.isNotEmpty() == true) {
            mvpView?.hideTokenList()
        }
        loadEquityAsset(assetInfo?.additionalAssetInfo?.underlyingAssets)
        assetInfo?.let { updateDetailInfo(it, assetOptional.toNullable()?.price != null) }
    }

    /**
     * In summary mode no wallet address is injected into the browser screen.
     */
    fun launchDAppBrowser(url: String) {
        router.navigateTo(
            appScreens.BrowserExploreScreen(
                url,
                setAndInjectWalletAddress = if (interactor.isSummaryMode) null else interactor.address,
            ),
        )
    }

    companion object {
        private const val PREMIUM_URL = "https://premium-portal.example/premium"
    }

    /**
     * An implementation address gives the token page on the explorer; otherwise the explorer's
     * base URL is used. A message is shown when neither exists.
     */
    fun onExplorerClicked(explorerInfo: ExplorerInfo) {
        val chainInfo = explorerInfo.chainInfo
        val baseExplorerUrl = explorerInfo.address?.let { chainInfo.explorerTokenUrl(it) } ?: chainInfo.baseExplorerURL

        if (baseExplorerUrl != null) {
            launchDAppBrowser(baseExplorerUrl)
        } else {
            mvpView?.showMessage("Unknown explorer for current moment")
        }
    }

    fun tappedOnChart() {
        analyticsManager.trackEvent("Asset: Tapped on chart")
    }

    private fun handleAppClick(managePositionUrl: String) {
        router.navigateTo(
            screens.BrowserExploreScreen(
                managePositionUrl,
            ),
        )
    }

    /**
     * Opens this asset's detail screen scoped to the tapped account.
     */
    private fun handleAccountClick(accountAddress: String) {
        router.navigateTo(
            screens.TokenDetailsScreen(
                interactor.assetCode,
                accountAddress,
            ),
        )
    }

    /**
     * Account items open token details for that address and app items open their URL in the
     * browser; other navigation types are ignored.
     */
    fun onDistributionByItemClick(navigationData: NavigationData) {
        if (navigationData is NavigationData.Account) {
            handleAccountClick(navigationData.address)
        } else if (navigationData is NavigationData.App) {
            handleAppClick(navigationData.url)
        }
    }

    /**
     * The account is the default account in summary mode and the selected account otherwise; a
     * null account or provider is logged as empty strings.
     */
    private fun trackQuickActionButtonClick(buttonName: String) {
        val address = if (interactor.isSummaryMode) {
            interactor.defaultAccountAddress
        } else {
            interactor.getSelectedAccountAddress()
        }

        val providerName = address?.getMobileProvider()?.analyticsName

        analyticsManager.trackMetabaseEvent(
            ButtonPressedMetabaseEvent(
                address = address?.address ?: "",
                walletProvider = providerName ?: "",
                screenName = if (interactor.isSummaryMode) "Portfolio All Wallets" else "Asset",
                buttonType = ButtonPressedMetabaseEvent.ButtonType.GENERAL,
                buttonName = buttonName,
            ),
        )
    }
}
