/*
 * Drives the portfolio container screen for either one wallet address or the aggregated "all
 * wallets" view. init stores the address and mode flags. initData then resolves an AddressName,
 * from what is already held, the selected account or a remote fetch, and hands it to
 * loadAddressInfo. That step sets the title, tabs and avatar prompts and starts refreshPortfolio,
 * which combines chain, portfolio, local-account and PnL streams into a WalletSummaryModelUi wired
 * to this presenter's click handlers. The lateinit addressName is the shared state most methods
 * read, so several entry points check it is initialized first. onDetach unsubscribes the address
 * and drops the stored-account change listeners.
 */
package io.dalledor.android.presentation.portfolio.container

import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.model.DetailAssetUpdatesManager
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.PnLType
import io.dalledor.android.core.data.realm.model.PortfolioPnLDB
import io.dalledor.android.core.data.realm.model.PortfolioPnLValuesDB
import io.dalledor.android.core.data.repository.BaseRepository
import io.dalledor.android.core.domain.exception.AccountAlreadyAddedException
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor
import io.dalledor.android.core.domain.interactor.GetTransactionsInteractor
import io.dalledor.android.core.domain.interactor.TokensInteractor
import io.dalledor.android.core.domain.interactor.chain.SelectChainInteractor
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.model.AddressNftEntity
import io.dalledor.android.core.domain.model.PnlValueEntity
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.domain.model.PremiumFeature
import io.dalledor.android.core.domain.useCase.ClearMemoryCashedAddressDataUseCase
import io.dalledor.android.core.domain.useCase.IsAddressMemoryCachedUseCase
import io.dalledor.android.core.domain.useCase.RemoveAddressFromMemoryCacheUseCase
import io.dalledor.android.core.domain.wc.WCNavigationAction
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.feature.flags.usecase.ExperimentsUseCases
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.data.model.mappers.PortfolioUiMapper
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.accounts.interactor.DeleteAccountInteractor
import io.dalledor.android.domain.accounts.interactor.FetchPortfolioForAccountsWithoutItInteractor
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.accounts.usecases.HasPremiumForFeature
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.navigation.WCScreensImpl
import io.dalledor.android.ui.components.WalletSummaryModelUi
import io.dalledor.android.ui.portfolio.container.PortfolioTab
import io.dalledor.android.ui.portfolio.container.PortfolioTabContainerMvpView
import io.dalledor.android.ui.portfolio.container.PortfolioTabData
import io.dalledor.android.ui.util.Quadruple
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.nullOnThrow
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The presenter is generic over the view type, and every view call goes through the nullable
 * mvpView, so calls made while no view is attached do nothing; each Rx chain is subscribed on the
 * io scheduler and ends in connect() from BasePresenter.
 */
class PortfolioContainerPresenter<V : PortfolioTabContainerMvpView> @Inject constructor(
    private val tokensInteractor: TokensInteractor,
    private val accountAvatarInteractor: AccountAvatarInteractor,
    private val chainInteractor: SelectChainInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager,
    private val deleteAccountInteractor: DeleteAccountInteractor,
    private val addAddressInteractor: AddAddressEntityInteractor,
    private val addressNFTAssetsInteractor: GetAddressNFTAssetsInteractor,
    private val transactionsInteractor: GetTransactionsInteractor,
    private val preferences: UserPreferences,
    private val clearMemoryCashedAddressDataUseCase: ClearMemoryCashedAddressDataUseCase,
    private val isAddressMemoryCachedUseCase: IsAddressMemoryCachedUseCase,
    private val removeAddressFromMemoryCacheUseCase: RemoveAddressFromMemoryCacheUseCase,
    private val fetchPortfolioForAccountsWithoutItInteractor: FetchPortfolioForAccountsWithoutItInteractor,
    private val appScreens: AppScreens,
    private val accountsUseCases: AccountsUseCases,
    private val chainUseCaseProvider: ChainUseCaseProvider,
    private val hasPremiumForFeature: HasPremiumForFeature,
    private val experimentsUseCases: ExperimentsUseCases
) : BasePresenter<V>() {

    /**
     * Account currently shown. It is assigned in onAttach, initData, onAddressNameLoaded and
     * onAddressNameLoadFailed; reading it earlier throws UninitializedPropertyAccessException,
     * which is why several handlers check isInitialized first.
     */
    private lateinit var addressName: AddressName
    /**
     * Stored account object that receives a change listener in loadAddressInfo; onDetach removes
     * its listeners and nulls it.
     */
    private var addressNameUnmanaged: AddressName? = null
    /**
     * Recomputed on each overview-chain emission and reused by onChainChanged, so tab switches
     * keep the same switchable/clickable state.
     */
    private var isSwitchable = false
    /**
     * Identity domain passed to init; it is used when fetching the account and takes precedence
     * over the raw address in the follow sheet.
     */
    private var searchedIdentityDomain: String? = null
    /**
     * Set by init; it gates the onAttach analytics, the initData branch choice, the no-cache flag
     * for unknown addresses and cache clearing on back press.
     */
    private var shouldFetchAccountInfo = false
    /**
     * Built once by initTabData and then reused; the badge flags of its entries are changed in
     * place by removeBadgeFromTab.
     */
    private var tabDataList: List<PortfolioTabData> = emptyList()
    private var selectedTab = PortfolioTab.TOKENS
    /**
     * Stays true until the first onAttach, so init resets the selected chain only before the
     * screen has first been shown.
     */
    private var isFirstLoading = true

    /**
     * Analytics are tracked only outside fetch mode and when the address is not memory-cached.
     * That same branch assigns addressName, so a later initData takes its first branch and reuses
     * this value.
     */
    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        if (!shouldFetchAccountInfo && !isAddressMemoryCachedUseCase(tokensInteractor.address)) {
            addressName = tokensInteractor.getSelectedAccountAddress()
            analyticsManager.trackOpenedScreen(
                tokensInteractor.analyticsName,
                null,
                tokensInteractor.address,
                walletProvider = addressName.getAnalyticNameProvider()
            )
        }
        // The first attach only clears the flag; every later attach tells the view it is not the
        // first load.
        if (isFirstLoading) {
            isFirstLoading = false
        } else {
            mvpView.setNotFirstLoading(firstLoading = false)
        }
        // Re-initialised on every attach with this presenter and the PORTFOLIO request meta.
        fetchPortfolioForAccountsWithoutItInteractor.init(this, RequestMeta.PORTFOLIO)
    }

    /**
     * Re-subscribes to overview-chain updates on every resume and pushes the stored badge state
     * back to the view.
     */
    override fun onResume() {
        observeAddressChains()
        tabDataList.forEach { mvpView?.refreshBadge(it.index, it.showBadge) }
    }

    /**
     * Branch order decides the source. Example: with addressName already set by onAttach it is
     * reused; else a memory-cached address is fetched again; else a locally stored address, or any
     * address outside fetch mode, uses the selected account; only an unknown address in fetch mode
     * falls through to fetchAddressName.
     */
    fun initData() {
        when {
            ::addressName.isInitialized -> onAddressNameLoaded(addressName)
            isAddressMemoryCachedUseCase(tokensInteractor.address) -> fetchAddressName()
            tokensInteractor.doesAddressExist(tokensInteractor.address) || !shouldFetchAccountInfo -> {
                addressName = tokensInteractor.getSelectedAccountAddress()
                loadAddressInfo()
            }

            else -> fetchAddressName()
        }

        // distinctUntilChanged stops equal consecutive chain lists from repeating the setChain
        // call in onChainChanged.
        tokensInteractor.getAvailableChainInfo()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onChainChanged() },
                errorHandler::proceed
            )
            .connect()
    }

    /**
     * The backup provider name is mapped to a MobileWalletProvider; a null or unrecognised name
     * falls back to the default provider constant.
     */
    fun onRestoreAccessWarningClicked() {
        mvpView?.showRestoreExistingWallet(
            appScreens = appScreens,
            accountAddress = tokensInteractor.address,
            needsRestoreAccessToProvider = MobileWalletProvider.forName(tokensInteractor.account?.backupProvider) ?: MobileWalletProvider.Dalledor
        )
    }

    /**
     * AccountAlreadyAddedException means the address is already stored, so the selected local
     * account is shown instead. Any other error goes to errorHandler with an empty callback, and
     * addressName stays unset.
     */
    internal fun onAddressNameLoadFailed(throwable: Throwable) {
        if (throwable is AccountAlreadyAddedException) {
            addressName = tokensInteractor.getSelectedAccountAddress()
            loadAddressInfo()
        } else {
            errorHandler.proceed(throwable) {}
        }
    }

    /**
     * Setting mAddress makes later tokensInteractor.address reads refer to the loaded account.
     * addressName must be assigned before observeAddressChains, which returns early while it is
     * uninitialized.
     */
    internal fun onAddressNameLoaded(addressName: AddressName) {
        this.addressName = addressName
        tokensInteractor.mAddress = addressName.address

        if (addAddressInteractor.saveAccount) {
            addAddressInteractor.registerAddress(addressName)
        }

        loadAddressInfo()
        observeAddressChains()
    }

    private fun observeAddressChains() {
        if (!::addressName.isInitialized) {
            // Address isn't loaded yet, so we need to wait for it to be loaded.
            // When it's loaded we will observe chains again.
            return
        }
        chainUseCaseProvider.observeOverviewChainUseCase(addressName.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                // Example: outside summary mode, a namespace with exactly one chain gives false,
                // so the chain selector is shown as neither switchable nor clickable.
                isSwitchable = tokensInteractor.isSummaryMode || chainUseCaseProvider.getChainCountByNamespace(addressName.chainNamespace) > 1L

                mvpView?.setChain(
                    chainInfo = it,
                    isSwitchable = isSwitchable,
                    isClickable = isSwitchable
                )
            },
                errorHandler::proceed
            )
            .connect()
    }

    /**
     * The branch is chosen by displayName. The aggregated view gets an empty title; a single
     * wallet reads its stored account for the restore-access warning and the live title. Both
     * branches build tabs, hide the NFT-in-total option for isSolanaAddress wallets, run the
     * avatar checks and start refreshPortfolio.
     */
    private fun loadAddressInfo() {
        when (addressName.displayName) {
            ALL_WALLETS -> {
                mvpView?.updateTitleAddress("")
                mvpView?.setupTabs(initTabData(addressName))

                if (AddressNameMapper.isSolanaAddress(addressName)) {
                    handleSolanaWallet()
                }
            }

            else -> {
                addressNameUnmanaged = tokensInteractor.account

                // Any exception while reading the flag becomes null and then false, so the warning
                // is hidden rather than the load aborted.
                val needsToRestoreAccess = nullOnThrow { addressNameUnmanaged?.needsToRestoreAccess }
                mvpView?.updateRestoreAccessWarningState(needsToRestoreAccess ?: false)

                if (tokensInteractor.doesAddressExist(tokensInteractor.address)) {
                    // The listener is attached only for locally stored addresses. It refreshes
                    // title, portfolio and warning only while the object is valid and loaded;
                    // onDetach removes it.
                    addressNameUnmanaged?.addChangeListener<AddressName> { obj ->
                        if (obj.isValid && obj.isLoaded) {
                            mvpView?.updateTitleAddress(obj.displayName)
                            refreshPortfolio()
                            mvpView?.updateRestoreAccessWarningState(obj.needsToRestoreAccess)
                        }
                    }
                }

                // The local addressName shadows the field inside this branch; the !! throws
                // NullPointerException if no unmanaged copy exists for the address.
                val addressName = tokensInteractor.getUnmanagedAccount(tokensInteractor.address)!!
                mvpView?.updateTitleAddress(addressName.displayName)
                mvpView?.setupTabs(initTabData(addressName))

                if (AddressNameMapper.isSolanaAddress(addressName)) {
                    handleSolanaWallet()
                }
            }
        }

        // The comparison with false skips the prompt when avatar or its flag is null. With an
        // avatar URL already present the onboarding sheet is just marked shown; otherwise the
        // wallet's NFTs are searched for one to propose.
        if (addressName.avatar?.avatarOnboarded == false) {
            if (AddressNameMapper.isAvatarEditable(addressName)) {
                when {
                    !addressName.avatar?.avatarUrl.isNullOrBlank() ->
                        accountAvatarInteractor.setAvatarOnboardingBottomSheetShown(addressName.address)
                    else -> observeTheMostExpensiveNftForWalletFace()
                }
            }
        }

        refreshPortfolio()
    }

    private fun handleSolanaWallet() {
        mvpView?.hideIncludeNftAsTotal()
    }

    /**
     * The fetch runs on io and its result returns on the main thread to onAddressNameLoaded or
     * onAddressNameLoadFailed.
     */
    private fun fetchAddressName() {
        addAddressInteractor.fetchAccount(tokensInteractor.address, searchedIdentityDomain)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onAddressNameLoaded,
                ::onAddressNameLoadFailed,
            )
            .connect()
    }

    /**
     * For the aggregated view, and for PnL when the experiment is off, constant None sources stand
     * in. combineLatest waits until every source has emitted once. Chain info is dropped in the
     * subscriber and only causes a rebuild when the chain changes. The fourth Quadruple component,
     * named updatedPortfolio, is the PnL record.
     */
    private fun refreshPortfolio() {
        val localAccountFlowable: Flowable<Optional<AddressName>> = if (addressName.address == ALL_WALLETS) {
            Flowable.just(None)
        } else {
            tokensInteractor.observeLocalAccount(addressName.address)
        }
        val portfolioPnlFlowable: Flowable<Optional<PortfolioPnLDB>> =
            if (addressName.address != ALL_WALLETS && experimentsUseCases.walletPnlEnabledUseCase()) {
                tokensInteractor.observePortfolioPnl(addressName.address)
            } else {
                Flowable.just(None)
            }
        Flowable.combineLatest(
            tokensInteractor.getAvailableChainInfo(),
            tokensInteractor.observePortfolioValue(addressName.address, RequestMeta.PORTFOLIO),
            localAccountFlowable,
            portfolioPnlFlowable,
            Function4 { chainInfo: ChainInfo,
                        portfolio: Optional<PortfolioValueEntity>,
                        localAccount: Optional<AddressName>,
                        portfolioPnl: Optional<PortfolioPnLDB> ->
                Quadruple(portfolio, chainInfo, localAccount, portfolioPnl)
            }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (portfolio, _, localAccountOptional, updatedPortfolio) ->
                    handleTotalPortfolioUpdate(portfolio, localAccountOptional, updatedPortfolio)
                },
                errorHandler::proceed
            )
            .connect()
    }

    /**
     * A missing PnL block becomes zero absolute and relative values, built with PnlValueEntity's
     * defaults for the hidden and currency arguments.
     */
    private fun mapToPnlValueEntity(pnlValues: PortfolioPnLValuesDB?, isHidden: Boolean, currency: Currency): PnlValueEntity {
        return if (pnlValues != null) {
            PnlValueEntity(pnlValues.absolute, pnlValues.relative, isHidden, currency)
        } else {
            PnlValueEntity(0.0, 0.0)
        }
    }

    /**
     * Launches a coroutine that fetches the portfolio for this account, passing null while none is
     * loaded, then refreshes the scan icon. A null portfolio shows the loading state. With a PnL
     * record, all-time, realised and unrealised values plus a 24h value from the change fields are
     * filled in. Without one, only the 24h value is set and RETURN_24H is forced.
     */
    private fun handleTotalPortfolioUpdate(
        updatedPortfolio: Optional<PortfolioValueEntity>,
        localAccount: Optional<AddressName>,
        portfolioPnlDb: Optional<PortfolioPnLDB>
    ) {
        launch {
            fetchPortfolioForAccountsWithoutItInteractor.fetch(listOf(addressName to updatedPortfolio.toNullable()))
        }
        updateScanMenuItem()
        val entityPortfolio = updatedPortfolio.toNullable()
        val entityPnl =  portfolioPnlDb.toNullable()
        val walletSummaryModel: WalletSummaryModelUi =
            if (entityPortfolio == null) {
                WalletSummaryModelUi.LoadingStateUi
            } else {
                    val updatedPorfolio =  when {
                        entityPnl != null ->
                            entityPortfolio.copy(
                                allTimePnl = mapToPnlValueEntity(entityPnl.allTime, entityPortfolio.isHidden, entityPortfolio.currency),
                                realisedPnl = mapToPnlValueEntity(entityPnl.realised, entityPortfolio.isHidden, entityPortfolio.currency),
                                unrealisedPnl = mapToPnlValueEntity(entityPnl.unrealised, entityPortfolio.isHidden, entityPortfolio.currency),
                                return24hPnl = PnlValueEntity(entityPortfolio.absoluteChange, entityPortfolio.relativeChange, isHidden = entityPortfolio.isHidden, currency = entityPortfolio.currency),
                                selectedPnLType = PnLType.fromValue(entityPnl.selectedPnLType) ?: entityPortfolio.selectedPnLType,
                            )

                        else -> entityPortfolio.copy(return24hPnl = PnlValueEntity(entityPortfolio.absoluteChange, entityPortfolio.relativeChange,
                            isHidden = entityPortfolio.isHidden,
                            currency = entityPortfolio.currency),
                            selectedPnLType = PnLType.RETURN_24H)
                    }

                // The swap button needs the experiment flag, summary mode and at least one account
                // from the connected-accounts use case. A freshly observed local account is
                // preferred over the addressName field. The PnL-enabled condition matches the one
                // used in refreshPortfolio.
                PortfolioUiMapper.mapToWalletSummaryModelUiModel(
                    updatedPorfolio,
                    resourceManager,
                    tokensInteractor.isNFTsIncludedInTotal(),
                    experimentsUseCases.isSwapButtonVisibleOnPortfolioUseCase() &&
                        tokensInteractor.isSummaryMode &&
                        accountsUseCases.getDalledorOrConnectedAccountsUseCase().isNotEmpty(),
                    localAccount.toNullable() ?: addressName,
                    tokensInteractor.doesAddressExist(addressName.address),
                    hasPremiumForFeature(addressName.address, PremiumFeature.PNL),
                    addressName.address != ALL_WALLETS && experimentsUseCases.walletPnlEnabledUseCase(),
                    entityPnl?.isPnlLoaded == true,
                    preferences.isPnlDotVisible,
                    ::onFollowButtonClicked,
                    ::onReceiveButtonClicked,
                    ::onSendButtonClicked,
                    ::onAvatarClicked,
                    ::onOtherActionsButtonClicked,
                    {
                        // Unfollow asks for confirmation first, showing the wallet name above the
                        // question; only the positive action deletes.
                        mvpView?.showAlertDialog(
                            message = "${addressName.displayName} \n\n${resourceManager.getString(R.string.wallet_doYouWantToUnfollow)}",
                            positiveActionListener = { onUnfollowAccountConfirmed() }
                        )
                    },
                    {
                        // Hides the PnL dot persistently through preferences.
                        preferences.isPnlDotVisible = false
                    },
                    ::onPnlTypeSelected,
                    {
                        // Wallets not eligible for premium get the nudging sheet; eligible ones go
                        // straight to the in-app browser.
                        if(!AddressNameMapper.isEligibleForPremium(addressName)) {
                            val link = "https://portfolio.example/premium"
                            mvpView?.showPremiumNudgingBottomSheet(link)
                        } else {
                            launchDAppBrowser()
                        }
                    },
                    ::onSwapButtonClicked,
                    ::onBridgeClicked,
                    ::onShareButtonClicked,
                )
            }
        mvpView?.updateWalletSummaryView(walletSummaryModel)
    }

    private fun launchDAppBrowser() {
        val url = "https://portfolio.example/premium"
        // The aggregated view injects no address into the browser, because takeIf yields null for
        // ALL_WALLETS.
        val userAddress = addressName.address.takeIf { it != ALL_WALLETS }
        router.navigateTo(
            screen = appScreens.BrowserExploreScreen(
                url = url,
                setAndInjectWalletAddress = userAddress
            )
        )
    }

    /**
     * The icon is updated only for WalletConnect-eligible wallets, choosing connected or idle by
     * the active session; visibility follows hasMobileProvider in every case.
     */
    private fun updateScanMenuItem() {
        if (AddressNameMapper.isEligibleForWC(addressName)) {
            val menuItemIconResId = if (tokensInteractor.hasActiveWalletConnectSession) {
                R.drawable.ic_wc_connected
            } else {
                R.drawable.ic_connect_wallet
            }
            mvpView?.updateWalletConnectMenuItemIcon(menuItemIconResId)
        }
        mvpView?.updateWalletConnectMenuItemVisibility(addressName.hasMobileProvider)
    }

    internal fun onFollowButtonClicked() {
        // Prefers the searched identity domain over the raw address.
        mvpView?.displayAddWalletBottomSheet(searchedIdentityDomain ?: addressName.address)
    }

    internal fun onReceiveButtonClicked() {
        trackActionButtonClick("Receive")
        router.navigateTo(
            screen = ExchangeScreensImpl.ReceiveActionScreen(
                address = tokensInteractor.address
            )
        )
    }

    /**
     * The default account changes only for a stored address whose selected account has a mobile
     * provider. The address is passed only when that account lacks a mobile provider outside
     * summary mode. The chain code is omitted when the "all" pseudo-chain is selected.
     */
    internal fun onSendButtonClicked() {
        val selectedAccount = tokensInteractor.getSelectedAccountAddress()

        if (tokensInteractor.doesAddressExist(addressName.address) && selectedAccount.hasMobileProvider) {
            tokensInteractor.accountRepository.setDefaultAccount(selectedAccount.address)
        }

        trackActionButtonClick("Send")
        // newChain starts the exchange flow as a new navigation chain rather than pushing onto the
        // current one.
        router.newChain(
            ExchangeScreensImpl.ExchangeContainerScreen(
                exchangeMode = ExchangeMode.Send,
                address = if (!selectedAccount.hasMobileProvider && !tokensInteractor.isSummaryMode) tokensInteractor.address else null,
                chainCode = getCurrentSelectedChain()?.takeIf { it.chainSlug != "all" }?.chainCode
            )
        )
    }

    /**
     * Wallets without a mobile provider report an empty provider name.
     */
    private fun trackActionButtonClick(buttonName: String) {
        analyticsManager.trackMetabaseEvent(
            event = ButtonPressedMetabaseEvent(
                address = tokensInteractor.address,
                walletProvider = addressName.mobileProvider?.analyticsName.orEmpty(),
                screenName = "Portfolio",
                buttonName = buttonName,
                buttonType = ButtonPressedMetabaseEvent.ButtonType.GENERAL
            )
        )
    }

    /**
     * Treats the "all" pseudo-chain as no chain, so exchange screens receive null for it.
     */
    private fun getChainForExchange(): ChainInfo? = getCurrentSelectedChain()?.takeIf { it.chainSlug != "all" }

    internal fun onAvatarClicked() {
        mvpView?.displayViewAvatarBottomSheet(tokensInteractor.address)
    }

    /**
     * Persists the chosen PnL type for this address.
     */
    internal fun onPnlTypeSelected(type: PnLType) {
        tokensInteractor.updateSelectedPnlType(addressName.address, type)
    }

    /**
     * The chain is kept only if it supports trading. Otherwise the asset falls back to entry 1 of
     * BaseRepository.tokenToExchange and no chain code is sent; bridge uses entry 0 the same way.
     */
    internal fun onSwapButtonClicked() {
        tokensInteractor.accountRepository.setDefaultAccount(tokensInteractor.address)

        val chainForExchange = getChainForExchange()
            ?.takeIf { it.supportsTrading }

        val chainCode = chainForExchange?.nativeAsset?.code ?: BaseRepository.tokenToExchange[1]

        trackActionButtonClick("Swap")
        router.newChain(
            ExchangeScreensImpl.ExchangeContainerScreen(
                exchangeMode = ExchangeMode.Swap,
                assetCode = chainCode,
                isInputAssetCode = true,
                chainCode = chainForExchange?.chainCode
            )
        )
    }

    internal fun onBridgeClicked() {
        val chainForExchange = getChainForExchange()
            ?.takeIf { it.supportsTrading }

        val chainCode = chainForExchange?.nativeAsset?.code ?: BaseRepository.tokenToExchange[0]

        trackActionButtonClick("Bridge")
        router.newChain(
            ExchangeScreensImpl.ExchangeContainerScreen(
                exchangeMode = ExchangeMode.Bridge,
                assetCode = chainCode,
                isInputAssetCode = true,
                chainCode = chainForExchange?.chainCode
            )
        )
    }

    /**
     * Sets this address as the default account before opening the actions sheet.
     */
    internal fun onOtherActionsButtonClicked() {
        tokensInteractor.accountRepository.setDefaultAccount(tokensInteractor.address)
        mvpView?.showActionsBottomSheet(tokensInteractor.address, "Portfolio")
    }

    /**
     * The account is deleted with the WATCHLIST request meta, and the screen exits only after
     * deletion succeeds; failures go to errorHandler.
     */
    internal fun onUnfollowAccountConfirmed() {
        analyticsManager.trackEvent("Accounts: Wallet deleted")
        deleteAccountInteractor.deleteAccount(tokensInteractor.address, RequestMeta.WATCHLIST)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    router.exit()
                },
                errorHandler::proceed
            )
            .connect()
    }

    internal fun onShareButtonClicked() {
        trackActionButtonClick("Share")
        // The address is inserted into the overview share link through the single %s placeholder.
        mvpView?.shareWalletAddress(String.format("https://app.portfolio.example/%s/overview", tokensInteractor.address))
    }

    /**
     * Must run before onAttach and initData, which read tokensInteractor.address and the flags it
     * sets. The chain is reset only on first load. In fetch mode an address not stored locally is
     * marked so its data is not cached.
     */
    fun init(walletAddress: String? = null, identityDomain: String?, shouldFetchAccountInfo: Boolean = false) {
        if (isFirstLoading) {
            chainInteractor.resetSelectedChain(walletAddress)
        }
        tokensInteractor.mAddress = walletAddress
        this.shouldFetchAccountInfo = shouldFetchAccountInfo

        searchedIdentityDomain = identityDomain

        if(shouldFetchAccountInfo){
            if (!tokensInteractor.doesAddressExist(tokensInteractor.address)){
                addAddressInteractor.doNotCacheDataForWalletAddress(tokensInteractor.address)
            }
        }
    }

    /**
     * Progress is hidden before super.onDetach while the view is still attached. Listeners are
     * removed only from a managed object of a stored address, and the field is cleared in every
     * case.
     */
    override fun onDetach() {
        mvpView?.hideProgress()
        super.onDetach()
        DetailAssetUpdatesManager.resetPL()
        tokensInteractor.unsubscribeAddress()

        if (tokensInteractor.doesAddressExist(tokensInteractor.address)) {
            addressNameUnmanaged?.takeIf { it.isManaged }?.removeAllChangeListeners()
        }
        addressNameUnmanaged = null
    }

    fun onOptionsMenuCreated() {
        // The menu can be created before the account is resolved; the icon is then set later by
        // handleTotalPortfolioUpdate.
        if (::addressName.isInitialized) {
            updateScanMenuItem()
        }
    }

    fun onUserIconClicked() {
        if (::addressName.isInitialized) {
            // Ignored until the account is resolved and in summary mode; otherwise the avatar
            // tooltip is hidden and the wallet menu opens.
            if (!tokensInteractor.isSummaryMode) {
                mvpView?.hideAvatarTooltip()
                router.navigateTo(appScreens.WalletMenu(address = addressName.address))
            }
        }
    }

    fun chainSelectorClicked() {
        // The "available" option is offered only when AddressNameMapper.isDalledorWallet accepts
        // the wallet.
        mvpView?.showChainSelector(
            address = addressName.address,
            showAllChainsOption = true,
            chainFilterMode = ChainFilterMode.Default,
            isAvailableOptionVisible = AddressNameMapper.isDalledorWallet(addressName)
        )
    }

    /**
     * Stores the tab, clears its badge, then re-pushes the chain state to the view.
     */
    fun onTabSelected(tab: PortfolioTab) {
        selectedTab = tab
        removeBadgeFromTab(tab)
        onChainChanged()
    }

    private fun onChainChanged() {
        if (::addressName.isInitialized) {
            getCurrentSelectedChain()?.let { chainInfo ->
                mvpView?.setChain(
                    chainInfo = chainInfo,
                    isSwitchable = isSwitchable,
                    isClickable = isSwitchable
                )
            }
        }
    }

    private fun removeBadgeFromTab(tab: PortfolioTab) {
        // first() throws NoSuchElementException if the tab is not in tabDataList, for example
        // PERKS in the aggregated view or before initTabData has run.
        val tabData = tabDataList.first { it.tab == tab }
        if (tabData.showBadge) {
            tabData.showBadge = false
            mvpView?.refreshBadge(tabData.index, false)
        }
    }

    /**
     * Reads the selection for the shown address; ALL_WALLETS is passed through as the address for
     * the aggregated view.
     */
    private fun getCurrentSelectedChain(): ChainInfo? {
        return chainInteractor.getSelectedChain(addressName.address, null, true)
    }

    fun onScanIconClicked() {
        if (!::addressName.isInitialized) {
            return
        }

        // Only wallets with a mobile provider open the WalletConnect screen; others get an
        // unsupported-wallet message.
        if (addressName.hasMobileProvider) {
            router.navigateTo(WCScreensImpl.WCContainerScreen(WCNavigationAction.WCNavigationConnected(addressName.address)))
        } else {
            mvpView?.showMessage(resourceManager.getString(R.string.support_only_dalledor_wallets_error))
        }
    }

    /**
     * Drops the memory-cache entry first so initData does not take its cached-address branch; if
     * addressName is already set, initData reuses it anyway.
     */
    fun onWalletAdded() {
        removeAddressFromMemoryCacheUseCase(tokensInteractor.address)
        initData()
    }

    fun onSkipAvatarTooltipButtonClicked() {
        mvpView?.displayAvatarTooltip()
    }

    /**
     * The wallet-face NFT result arrives on the main thread in handleWalletFaceNft; errors go to
     * errorHandler.
     */
    private fun observeTheMostExpensiveNftForWalletFace() {
        addressNFTAssetsInteractor.observeWalletFaceNft(addressName.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleWalletFaceNft(it) }, errorHandler::proceed)
            .connect()
    }

    /**
     * The sheet appears only if it was not shown before and an NFT exists. Example: a count of 1
     * gives hasMoreThanOneNft false, and a count of 3 gives true.
     */
    private fun handleWalletFaceNft(result: Pair<Int, Optional<AddressNftEntity>>) {
        val (nftSize, nft) = result
        val isMoreThanOneNft = nftSize > 1

        val mostExpensiveNft = nft.toNullable()
        val isAvatarOnboardingBottomSheetNotShown = accountAvatarInteractor
            .isAvatarOnboardingBottomSheetNotShown(addressName.address)
        if (isAvatarOnboardingBottomSheetNotShown && mostExpensiveNft != null) {
            mvpView?.displayYourWalletHasFaceBottomSheet(
                address = addressName.address,
                assetCode = mostExpensiveNft.assetEntity.assetCode,
                hasMoreThanOneNft = isMoreThanOneNft
            )
        }
    }

    /**
     * Returns the cached list once built, so a later addressName argument does not change the
     * tabs. Indices 0 to 3 follow insertion order. History shows a badge while actions are
     * pending, and Perks shows one until preferences mark it onboarded.
     */
    private fun initTabData(addressName: AddressName): List<PortfolioTabData> {
        if (tabDataList.isNotEmpty()) {
            return tabDataList
        }
        with(mutableListOf<PortfolioTabData>()) {
            add(
                PortfolioTabData(
                    index = 0,
                    tab = PortfolioTab.TOKENS,
                    tabTitle = resourceManager.getString(R.string.tokens),
                    addressName = addressName,
                    showBadge = false
                )
            )
            add(
                PortfolioTabData(
                    index = 1,
                    tab = PortfolioTab.NFT,
                    tabTitle = resourceManager.getString(R.string.nfts),
                    addressName = addressName,
                    showBadge = false
                )
            )
            add(
                PortfolioTabData(
                    index = 2,
                    tab = PortfolioTab.HISTORY,
                    tabTitle = resourceManager.getString(R.string.history),
                    addressName = addressName,
                    showBadge = transactionsInteractor.hasPendingHistoryActions(addressName.address)
                )
            )
            // hide Perks tab for all wallets and Solana
            if (addressName.address != ALL_WALLETS && !AddressNameMapper.isSolanaAddress(addressName)) {
                add(
                    PortfolioTabData(
                        index = 3,
                        tab = PortfolioTab.PERKS,
                        tabTitle = resourceManager.getString(R.string.portfolio_tab_title_perks),
                        addressName = addressName,
                        showBadge = !preferences.perksTabOnboarded
                    )
                )
            }

            tabDataList = toList()
            return tabDataList
        }
    }

    /**
     * A null selection is ignored and leaves the overview chain unchanged.
     */
    fun selectChainInfo(chainInfo: ChainInfo?) {
        if (chainInfo != null) {
            chainUseCaseProvider.selectOverviewChainUseCase(chainInfo)
        }
    }

    /**
     * Only fetch-mode screens clear the memory cache for their address on back.
     */
    fun onBackPressed(){
        if (shouldFetchAccountInfo) {
            clearMemoryCashedAddressDataUseCase(tokensInteractor.address)
        }
    }

    companion object {
        /**
         * Sentinel compared with displayName in loadAddressInfo and with the address elsewhere to
         * detect the aggregated view.
         */
        private const val ALL_WALLETS = "all_wallets"
    }
}
