/*
 * Drives one dapp-browser tab: it restores or creates the tab session, shows its engine session,
 * and turns the engine's callbacks, the page's dapp requests and the user's actions into state
 * changes, side effects and navigation. Engine callbacks arrive through dappObserver. They feed
 * reduceState, the request and dapp relays and the page-finished flow. Requests are debounced per
 * method id and sent by type to handlers, which either answer the page at once through the engine
 * session or post a side effect whose service answers it later. The state, the blacklistDomains
 * map and the urls stack are shared by the domain check, request gating and the back and
 * back-to-safety navigation. onCreated must run initTabSession before anything reads the lateinit
 * tabSessionState, onPause writes the tab back to storage, and onDestroyed unregisters the
 * observer.
 */
package io.dalledor.android.feature.browser.explore.presentation

import androidx.lifecycle.viewModelScope

import com.github.terrakok.cicerone.Router
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.bottomsheet.options.UserOptionsItemMapper
import io.dalledor.android.browser.engine.DappSystemEngineSession
import io.dalledor.android.browser.engine.dapp_browser.models.DappDTO
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.AnyAccountsRequestsDTO
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.AnyDAppRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.AnySignTransactionRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.EvmDAppRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.SolanaDAppRequestDTO
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.domain.interactor.browser.BrowserAccountInteractor
import io.dalledor.android.core.domain.interactor.browser.BrowserBookmarkInteractor
import io.dalledor.android.core.domain.interactor.browser.BrowserExploreInteractor
import io.dalledor.android.core.domain.interactor.eip681.EIP681Interactor
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.CheckDomainUseCase
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DappDomainCheckStatus
import io.dalledor.android.core.domain.model.EIP681Data
import io.dalledor.android.core.domain.model.MessageSignType
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.useCase.ReportConnectWalletUseCase
import io.dalledor.android.core.domain.wc.WCNavigationAction
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FlowMenuItemUI
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.local.legacy.models.getMobileProvider
import io.dalledor.android.data.prefs.models.SearchEngine
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.browser.multitab.model.ContentState
import io.dalledor.android.domain.browser.multitab.model.TabSessionState
import io.dalledor.android.domain.browser.multitab.usecase.BrowserSessionUseCases
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases
import io.dalledor.android.domain.browser.multitab.usecase.BrowserThumbnailUseCases
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.AddOrEditChainInteractor
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.domain.search.useCases.FormatSearchUrlUseCase
import io.dalledor.android.domain.search.useCases.GetSelectedSearchEngineUseCase
import io.dalledor.android.domain.search.useCases.SelectSearchEngineUseCase
import io.dalledor.android.domain.wallet.actions.usecase.IsSomethingNewUseCase
import io.dalledor.android.domain.wallet.actions.usecase.ToggleSomethingNewUseCase
import io.dalledor.android.feature.browser.explore.R
import io.dalledor.android.feature.browser.explore.dappRequests.BrowserDappActionRequestService
import io.dalledor.android.feature.browser.explore.dappRequests.BrowserDappRequestEventMapper
import io.dalledor.android.feature.browser.explore.dappRequests.BrowserDappSessionProposalService
import io.dalledor.android.feature.browser.explore.mapper.BrowserExploreUIStateMapper
import io.dalledor.android.feature.browser.explore.mapper.FlowMenuItemUIFactory
import io.dalledor.android.feature.browser.explore.mapper.SiteInfoMapper
import io.dalledor.android.feature.browser.explore.presentation.models.DAppRequestError
import io.dalledor.android.feature.browser.explore.state.BrowserExploreState
import io.dalledor.android.feature.browser.explore.state.BrowserExploreUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.NavigateFromDeepLinkUseCase
import io.dalledor.android.navigation.WCScreens
import io.dalledor.android.ui.extensions.icon
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.converters.LongConverter

import java.util.HashMap
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.asObservable

import timber.log.Timber

/**
 * Assisted parameters give the tab id, the start url and a wallet to make default; null tab id and
 * url are replaced by empty strings, and the url goes through formatSearchUrlUseCase before the
 * initial state is built.
 */
class BrowserExploreViewModel @AssistedInject constructor(
    @Assisted("tab_session_id") tabSessionId: String? = null,
    @Assisted url: String? = null,
    @Assisted("wallet_address") val setAsDefaultWalletAddress: String? = null,
    internal val browserTabsUseCases: BrowserTabsUseCases,
    internal val browserAccountInteractor: BrowserAccountInteractor,
    private val browserExploreInteractor: BrowserExploreInteractor,
    internal val browserThumbnailUseCases: BrowserThumbnailUseCases,
    private val dappRequestEventMapper: BrowserDappRequestEventMapper,
    private val analyticsManager: AnalyticsManager,
    private val errorHandler: ErrorHandler,
    internal val resourceManager: ResourceManager,
    internal val getChainInfoUseCase: GetChainInfoUseCase,
    private val chainInteractor: AddOrEditChainInteractor,
    internal val browserBookmarkInteractor: BrowserBookmarkInteractor,
    private val wcScreens: WCScreens,
    private val router: Router,
    private val screens: AppScreens,
    private val checkDomainUseCase: CheckDomainUseCase,
    private val reportConnectWalletUseCase: ReportConnectWalletUseCase,
    private val appDispatchers: AppDispatchers,
    private val getSelectedSearchEngine: Lazy<GetSelectedSearchEngineUseCase>,
    private val selectSearchEngineUseCase: Lazy<SelectSearchEngineUseCase>,
    private val formatSearchUrlUseCase: FormatSearchUrlUseCase,
    internal val accountsUseCases: AccountsUseCases,
    private val eiP681Interactor: EIP681Interactor,
    private val isSomethingNewUseCase: IsSomethingNewUseCase,
    private val toggleSomethingNewUseCase: ToggleSomethingNewUseCase,
    private val browserSessionUseCases: BrowserSessionUseCases,
    private val chainUseCaseProvider: Lazy<ChainUseCaseProvider>,
    private val networkProvider: NetworkConnectivityProvider,
    private val rewardsUseCases: RewardsUseCases,
    private val navigateFromDeepLinkUseCase: Lazy<NavigateFromDeepLinkUseCase>
) : BaseViewModel<BrowserExploreState, BrowserExploreSideEffect, BrowserExploreUIState, BrowserExploreAction>(
    BrowserExploreState(tabSessionId ?: "", ContentState(SiteInfoDto(formatSearchUrlUseCase(url ?: ""), "", ""))),
    BrowserExploreUIStateMapper()
) {
    // Set when navigation leaves a blacklisted domain for one not in blacklistDomains;
    // onPageFinished reads it once, posts ReloadScripts and clears it, so the scripts reload only
    // after the next finished page.
    private var shouldReloadScripts = false

    // Assigned only in initTabSession, which onCreated calls first; any handler or observer
    // callback that runs earlier would hit an uninitialized lateinit property.
    internal lateinit var tabSessionState: TabSessionState

    // Receives every dapp request from the engine observer; subscribeOnDappRequests consumes it.
    // As a PublishRelay it does not replay, but the subscription is made in onCreated before
    // renderEngineSession registers the observer.
    private val dappRequestsRelay: PublishRelay<AnyDAppRequestDTO> = PublishRelay.create()
    // A BehaviorRelay, so the analytics subscription also receives the last dapp detected before
    // it subscribed.
    private val detectDAppsEvents: BehaviorRelay<DappDTO> = BehaviorRelay.create()
    // True only while the last reported progress is exactly 100; subscribeOnPageFinished combines
    // it with the state.
    private val onPageFinishedEvents = MutableStateFlow(false)
    // Key present means the domain was found malicious; value false means not allowed, true means
    // the user chose to continue. It is written from the domain-check stream and read by observer
    // callbacks, request gating and back navigation.
    internal val blacklistDomains = ConcurrentHashMap<String, Boolean>()
    // Filled by subscribeOnHistoryUpdate with the url of every state emission, before any
    // filtering, so repeats and the bundled homepage are pushed too; backToSafetyClicked pops it.
    private val urls = Stack<String>()

    // Registered on the engine session in renderEngineSession and unregistered in onDestroyed;
    // every callback updates this ViewModel's state, relays or flow.
    private val dappObserver = object : DappSystemEngineSession.DappObserver {
        override fun onAnyDappRequest(request: AnyDAppRequestDTO) {
            dappRequestsRelay.accept(request)
        }

        override fun onDetectedDApp(dapp: DappDTO) {
            detectDAppsEvents.accept(dapp)
        }

        // Only forward availability is kept, and a null value counts as false; back navigation
        // checks the engine's previousUrl instead.
        override fun onNavigationStateChange(canGoBack: Boolean?, canGoForward: Boolean?) {
            reduceState { copy(contentState = contentState.copy(canGoForward = canGoForward == true)) }
        }

        // Every progress value is posted for the progress bar; any value other than 100 resets the
        // finished flag, so the next load can fire onPageFinished again.
        override fun onProgress(progress: Int) {
            postSideEffect(BrowserExploreSideEffect.UpdateProgress(progress))
            onPageFinishedEvents.value = progress == 100
        }

        override fun onSecurityChange(secure: Boolean, host: String?, issuer: String?) {
            reduceState { copy(contentState = contentState.copy(isSecure = secure)) }
        }

        override fun onSiteInfo(siteInfo: SiteInfoDto) {
            // The status is reset to UNKNOWN unless the domain of the url in the state before this
            // update is blacklisted; subscribeOnCheckDomain then sets the status for the new url
            // when the state changes.
            val currentStatus = if (!blacklistDomains.containsKey(with(UrlExtensions) { (state.contentState.siteInfoDto.url).extractDomain() })) {
                DappDomainCheckStatus.UNKNOWN
            } else {
                state.contentState.domainCheckStatus
            }

            reduceState {
                copy(contentState = contentState.copy(siteInfoDto = siteInfo, domainCheckStatus = currentStatus))
            }

            viewModelScope.launch(
                appDispatchers.io + defaultCoroutineExceptionHandler
            ) {
                // Only storage gets the new site info; the tabSessionState field keeps its earlier
                // content, so later copies built from it start from that content.
                browserTabsUseCases.updateTabUseCase(
                    tabSessionState.createCopy(content = tabSessionState.content.copy(siteInfoDto = siteInfo), engineState = tabSessionState.engineState)
                )
            }
        }

        override fun onVisitedHistory(title: String, url: String) {
            val currentSiteInfo = state.contentState.siteInfoDto
            // A history entry for the url already shown, or for a blank url, changes nothing.
            if (currentSiteInfo.url == url || url.isBlank()) return
            // A non-blank title that is itself a strict url is replaced by the name extracted from
            // it; a blank title takes the name extracted from the visited url.
            val parsedTitle = when {
                title.isNotBlank() -> {
                    if (UrlExtensions.isStrictlyValidUrl(title)) {
                        with(UrlExtensions) { title.extractPossibleName() }
                    } else title
                }
                else -> with(UrlExtensions) { url.extractPossibleName() }
            }

            // Keep the current icon only while staying on the same domain.
            val icon: String?
            if (with(UrlExtensions) { (currentSiteInfo.url).extractDomain() } == with(UrlExtensions) { (url).extractDomain() }) {
                icon = currentSiteInfo.icon
            } else {
                icon = null
            }

            // Other fields of the current site info are kept; only url, title and icon are
            // replaced.
            reduceState {
                copy(
                    contentState = contentState.copy(
                        siteInfoDto = currentSiteInfo.copy(
                            url = url,
                            title = parsedTitle,
                            icon = icon
                        )
                    )
                )
            }
        }
    }

    // Pops the current url, then walks back to the first url whose domain is not blacklisted. For
    // a stack a.com, bad.io/x, bad.io/y with y on top: y is popped, bad.io/x is blacklisted and
    // popped, a.com is accepted and the engine goes back to it, with the script reload flagged. If
    // the stack empties, the tab is closed and HomeClick is handled.
    private fun backToSafetyClicked() {
        while (true) {
            urls.pop()
            if (urls.isEmpty()) {
                browserTabsUseCases.closeTabUseCase(tabSessionState.id)
                handle(BrowserExploreAction.HomeClick)
                break
            }

            val url = urls.peek()
            if (!blacklistDomains.containsKey(with(UrlExtensions) { (url).extractDomain() })) {
                shouldReloadScripts = true
                tabSessionState.engineState.engineSession?.goBackToUrl(url)
                return
            }
        }
    }

    // Sets the connected account, switches the chain first when the address belongs to another
    // namespace, pushes the address and chain to the page, answers methodId with the address when
    // given, and then connects the chain and reports the connection.
    private fun changeAddress(address: String, methodId: Long?) {
        intent {
            reduceState { copy(connectedAddress = browserAccountInteractor.getAccount(address)) }
        }

        val selectedChain = changeChainIfNamespaceDiff(address)
        tabSessionState.engineState.engineSession?.sendChange(address, selectedChain!!)
        methodId?.let { tabSessionState.engineState.engineSession?.respondAddress(it, address) }
        connectAndReportConnectWallet(address, selectedChain!!)
    }

    // Does nothing without an engine session or with a null chainInfo. Otherwise it stores the
    // chain as the domain's default, selects it, checks availability, and pushes it to the page.
    // The connection is reported only when asked and an address is connected.
    internal fun changeChain(
        chainInfo: ChainInfo?,
        methodId: Long?,
        reportConnection: Boolean,
        newAddress: String?
    ) {
        val session = tabSessionState.engineState.engineSession ?: return
        // An explicit newAddress wins over the state, so callers switching accounts pass the
        // address they are moving to.
        val currentAddress = newAddress ?: state.connectedAddress?.address
        chainInfo?.let {
            browserSessionUseCases.setDefaultChainIdForDappUseCase(
                with(UrlExtensions) { (state.contentState.siteInfoDto.url).extractDomain() },
                chainInfo.chainCode
            )

            reduceState { copy(selectedChainInfo = chainInfo) }

            checkIfNewChainAvailable(chainInfo, currentAddress)

            session.sendChange(currentAddress, chainInfo)

            // The report uses the address in state, not currentAddress, so a newAddress that is
            // not yet in state is not reported here.
            val pageAddress = state.connectedAddress?.address
            if (pageAddress != null && reportConnection) connectAndReportConnectWallet(pageAddress, chainInfo)

            methodId?.let {
                // This return leaves changeChain itself, not only the let block.
                if (currentAddress == null) return

                // If the address fits the new chain's namespace, the page gets it as the answer.
                // Otherwise the best account of that namespace is used through changeAddress, or,
                // when there is none, the page is told the chain with no address.
                if (chainInfo.namespace == AddressUtil.chainNamespace(currentAddress)) {
                    session.respondAddress(it, currentAddress)
                } else {
                    val account = accountsUseCases.getBestAccountCandidateUseCase(chainInfo.namespace, true)

                    if (account != null) {
                        changeAddress(account.publicAddress, it)
                    } else {
                        session.sendChange(null, chainInfo)
                    }
                }
            }
        }
    }

    // Picks the default chain of the address's namespace when it differs from the selected chain's
    // namespace, and calls changeChain without reporting. For example, a Solana address while an
    // EVM chain is selected selects ChainInfo.defaultChainForNamespace(SOLANA). A matching
    // namespace returns the current selection unchanged.
    private fun changeChainIfNamespaceDiff(address: String): ChainInfo? {
        val state = state
        val chainInfo = state.selectedChainInfo
        val newAddressNamespace = AddressUtil.chainNamespace(address)
        val selectedChain = if (newAddressNamespace != chainInfo?.namespace) ChainInfo.defaultChainForNamespace(newAddressNamespace) else chainInfo
        if (selectedChain != chainInfo) {
            changeChain(selectedChain, null, reportConnection = false, newAddress = address)
        }

        return selectedChain
    }

    // Skipped while offline. An available chain leads to the switched snackbar after a balance
    // fetch, and an unavailable one posts UnableToConnectToChain; no observeOn is applied, so the
    // callbacks are not moved to the main thread here.
    private fun checkIfNewChainAvailable(chainInfo: ChainInfo, currentAddress: String?) {
        if (!networkProvider.hasInternet()) return

        chainUseCaseProvider.get().isChainAvailableUseCase(chainInfo)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    if (it) {
                        displayChainSwitchedSnackbar(chainInfo, currentAddress)
                    } else {
                        postSideEffect(
                            BrowserExploreSideEffect.UnableToConnectToChain(
                                chainInfo.iconURL,
                                chainInfo.chainSymbol,
                                chainInfo.name
                            )
                        )
                    }
                },
                { errorHandler.proceed(it) }
            ).connect()
    }

    private fun connectAndReportConnectWallet(walletAddress: String, chainInfo: ChainInfo) {
        // The aggregate "all" chain and chains already connected are never connected again; the
        // report is made in every case.
        if (!chainInfo.isConnected && chainInfo.chainCode != ChainInfo.all.chainCode) {
            chainUseCaseProvider.get().connectChainUseCase(walletAddress, chainInfo)
        }

        reportConnectWalletUseCase(walletAddress, chainInfo.chainCode)
    }

    // Only a domain already in the map is flipped to allowed and marked MALICIOUS_ALLOWED; the
    // current url is reloaded either way. With the value true, subscribeOnCheckDomain later maps
    // this domain to MALICIOUS_ALLOWED without calling the check use case.
    private fun continueToDangerousSiteClicked() {
        val currentSiteInfo = state.contentState.siteInfoDto
        val url = currentSiteInfo.url
        val domain = with(UrlExtensions) { (url).extractDomain() }
        if (blacklistDomains.containsKey(domain)) {
            blacklistDomains[domain] = true
            reduceState {
                copy(contentState = contentState.copy(domainCheckStatus = DappDomainCheckStatus.MALICIOUS_ALLOWED))
            }
        }

        tabSessionState.engineState.engineSession?.loadUrl(url)
    }

    private fun displayChainSwitchedSnackbar(possibleChain: ChainInfo, newAddress: String?) {
        val chainUseCase = chainUseCaseProvider.get()

        // Falls back to the connected address, or an empty string when none is connected, for the
        // balance fetch that feeds the snackbar.
        val address = newAddress ?: state.connectedAddress?.address.orEmpty()

        chainUseCase.fetchChainBalanceUseCase(address, possibleChain, RequestMeta.DAPP_BROWSER)
            .subscribeOn(Schedulers.io())
            .subscribe(
                ChainSwitchedSnackbar(possibleChain, this),
                { errorHandler.proceed(it) }
            ).connect()
    }

    // Needs a connected wallet, else the page gets NoConnectedWallet. A chain that is already
    // connected or supported is handled as a switch with the same method id and chain id. Any
    // other chain opens the add-chain bottom sheet, which carries the method id so the answer can
    // be sent later.
    private fun handleAddChainRequest(request: EvmDAppRequestDTO.AddEthereumChain) {
        if (state.connectedAddress?.address == null) {
            handleDAppError(
                error = DAppRequestError.NoConnectedWallet,
                chainNamespace = request.chainNamespace,
                methodId = request.methodId
            )
            return
        }

        val currentSiteInfo = state.contentState.siteInfoDto
        val chainInfo = getChainInfoUseCase(request.chainInfo.chainCode)

        if (chainInfo?.isConnected == true || chainInfo?.isSupported == true) {
            handleSwitchChainRequest(
                EvmDAppRequestDTO.SwitchEthereumChain(
                    methodId = request.methodId,
                    chainId = request.chainId
                )
            )
        } else {
            val info = with(SiteInfoMapper) { currentSiteInfo.mapToDappInfo() }
            postSideEffect(
                BrowserExploreSideEffect.ShowDappRequestAddChainBottomSheet(
                    methodId = request.methodId,
                    mapToDappInfo = info,
                    chainInfo = request.chainInfo
                )
            )
        }
    }

    // Resolves the error's string resource and sends it for methodId in the given namespace;
    // without an engine session nothing is sent.
    private fun handleDAppError(error: DAppRequestError, chainNamespace: ChainNamespace, methodId: Long) {
        val errorMessage = resourceManager.getString(error.message)
        tabSessionState.engineState.engineSession?.sendError(methodId, chainNamespace, errorMessage)
    }

    // The page is answered first; then the permission for the connected address is removed, or for
    // an empty address when none is connected, on the current url.
    private fun handleDisconnectRequest(request: SolanaDAppRequestDTO.Disconnect) {
        tabSessionState.engineState.engineSession?.sendDisconnect(request.methodId, request.chainNamespace)
        val selectedAddress = state.connectedAddress?.address.orEmpty()

        browserExploreInteractor.removeDAppPermission(
            selectedAddress, state.contentState.siteInfoDto.url
        )
    }

    // Opens the exchange screen in Send mode with the receiver, asset and amount from the link;
    // chainCode is null when the link's EVM chain id is not found.
    private fun handleEIP681Data(data: EIP681Data) {
        val mode = ExchangeMode.Send.value
        val address = data.receiver
        val tokenAddress = data.assetCode
        val chainId = data.chainEvmId
        val chainInfo = getChainInfoUseCase(chainId)
        val chainCode = chainInfo?.chainCode
        val value = PositionType.Asset.value
        router.navigateTo(
            screens.ExchangeContainerScreen(
                exchangeModeStr = mode,
                assetCode = tokenAddress,
                address = address,
                amount = data.amount.toString(),
                chainCode = chainCode,
                assetPositionType = value,
            )
        )
    }

    // Forward and refresh go to the engine session; share and search-engine selection are side
    // effects; other menu types are ignored.
    private fun handleFlowMenuItemClick(action: BrowserExploreAction.FlowMenuItemClick) {
        when (action.type) {
            FlowMenuItemUI.Type.FORWARD -> {
                tabSessionState.engineState.engineSession?.goForward()
            }
            FlowMenuItemUI.Type.TOGGLE_BOOKMARK -> toggleBookmark()
            FlowMenuItemUI.Type.REFRESH -> {
                tabSessionState.engineState.engineSession?.refresh()
            }
            FlowMenuItemUI.Type.SHARE -> {
                postSideEffect(BrowserExploreSideEffect.Share(state.contentState.siteInfoDto.url))
            }
            FlowMenuItemUI.Type.SEARCH_ENGINE -> {
                postSideEffect(
                    BrowserExploreSideEffect.ShowSearchEngineSelection(
                        options = UserOptionsItemMapper.generateSearchOptions(getSelectedSearchEngine.get().invoke())
                    )
                )
            }
            else -> {}
        }
    }

    // Options are keyed by the string resource of their group; only the search-engine group is
    // handled, its first selected id is mapped, and an id SearchEngine.fromId does not know is
    // ignored.
    private fun handleOptionChanged(options: Map<Int, List<Int>>) {
        options.forEach { (key, selectedId) ->
            if (key == R.string.search_engine) {
                selectedId.firstOrNull()?.let { itemId ->
                    SearchEngine.fromId(itemId)?.let {
                        selectSearchEngineUseCase.get().invoke(it)
                    }
                }
            }
        }
    }

    // Picks the account to offer. If the connected account's namespace differs from the requested
    // one, the best account of the requested namespace is used; otherwise the connected address or
    // the default account. A missing or ineligible address shows the not-compatible sheet and
    // answers NoConnectedWallet.
    private fun handleRequestAccountsRequest(request: AnyAccountsRequestsDTO) {
        val connectedAddress = state.connectedAddress
        val currentAddress = if (connectedAddress?.chainNamespace != request.chainNamespace) {
            accountsUseCases.getBestAccountCandidateUseCase(request.chainNamespace, true)?.publicAddress
        } else { connectedAddress?.address ?: browserAccountInteractor.getDefaultAccount().toNullable()?.address }

        if (currentAddress == null || !browserAccountInteractor.isEligibleForDAppConnectWalletAction(currentAddress)) {
            postSideEffect(BrowserExploreSideEffect.ShowNotCompatibleWalletBottomSheet)
            handleDAppError(
                error = DAppRequestError.NoConnectedWallet,
                chainNamespace = request.chainNamespace,
                methodId = request.methodId
            )
            return
        }

        val currentSiteInfo = state.contentState.siteInfoDto.url

        tabSessionState.engineState.engineSession?.let {
            // A site already trusted for this address connects at once and logs the connection
            // with the dapp domain and wallet provider.
            if (browserExploreInteractor.isTrustedSite(currentAddress, currentSiteInfo)) {
                changeAddress(currentAddress, request.methodId)

                val properties = HashMap<String, String>().apply {
                    put("dapp_domain", with(UrlExtensions) { (currentSiteInfo).extractDomain() })
                    put("wallet_provider", accountsUseCases.getAccountUseCase(currentAddress)?.getMobileProvider()?.analyticsName.orEmpty())
                }
                analyticsManager.trackEvent("Dapp: Dapp Connection", properties)
            } else {
                // For an untrusted site a session proposal needs a selected chain as its default;
                // with none, this returns here.
                val selectedChainInfo = state.selectedChainInfo ?: return
                val info = with(SiteInfoMapper) { state.contentState.siteInfoDto.mapToDappInfo() }
                val dialogService = BrowserDappSessionProposalService(
                    defaultChainCode = selectedChainInfo.chainCode,
                    analyticsManager = analyticsManager,
                    dAppUrl = info.url,
                    allowedNamespace = request.chainNamespace,
                    onApproved = { chainCode, address ->
                        browserExploreInteractor.addDAppPermission(address, state.contentState.siteInfoDto)
                        changeAddress(address, request.methodId)
                        val current = state.selectedChainInfo
                        if (chainCode != current?.chainCode && ChainInfoMapper.isValid(chainCode?.slug) &&
                            chainCode?.namespace == AddressUtil.chainNamespace(address)
                        ) {
                            // The chain switch is deferred through postDelay, which runs it 300 ms
                            // later on the main thread, after changeAddress has run.
                            postDelay {
                                chainCode?.let { code ->
                                    changeChain(getChainInfoUseCase(code), null, reportConnection = true, newAddress = null)
                                }
                            }
                        }
                    },
                    onRejected = {
                        handleDAppError(
                            error = DAppRequestError.UserCancelled,
                            chainNamespace = request.chainNamespace,
                            methodId = request.methodId
                        )
                    }
                )
                postSideEffect(
                    BrowserExploreSideEffect.ShowSessionProposalDialog(
                        dAppInfo = info,
                        address = currentAddress,
                        dAppSessionProposalService = dialogService
                    )
                )
            }
        }
    }

    // Solana messages need a connected Solana account and all other sign types an EVM account;
    // anything else answers NoConnectedWallet. !== on the enum constants compares identity, which
    // for enums gives the same result as !=.
    private fun handleSignRequest(methodId: Long, data: String, signType: MessageSignType) {
        val connectedAddress = state.connectedAddress
        val solanaSource = signType == MessageSignType.SOLANA_MESSAGE
        val requiredNamespace = if (solanaSource) ChainNamespace.SOLANA else ChainNamespace.EVM

        if (connectedAddress == null || connectedAddress.chainNamespace !== requiredNamespace) {
            handleDAppError(
                error = DAppRequestError.NoConnectedWallet,
                chainNamespace = requiredNamespace,
                methodId = methodId
            )
            return
        }

        val currentSiteInfo = state.contentState.siteInfoDto
        // Uses the selected chain, or the default chain of the connected account's namespace when
        // none is selected.
        val selectedChain = state.selectedChainInfo?.chainCode
            ?: ChainInfo.defaultChainForNamespace(connectedAddress.chainNamespace).chainCode
        val event = dappRequestEventMapper.map(
            id = methodId,
            accountEntity = connectedAddress,
            data = data,
            siteInfoDto = currentSiteInfo,
            type = signType,
            chainCode = selectedChain
        )

        Timber.d(event.toString())
        navigateToDappActionRequestView(event, requiredNamespace)
    }

    // Switch requests are always EVM. The chain id string is converted by
    // LongConverter.hexStrAsLong, and Long.toString gives its decimal form for the ChainCode. Only
    // chains that chainInteractor reports as existing are looked up; the rest answer
    // UnsupportedChain.
    private fun handleSwitchChainRequest(request: EvmDAppRequestDTO.SwitchEthereumChain) {
        val chainNamespace = ChainNamespace.EVM
        val chainCode = ChainCode(
            chainNamespace,
            LongConverter.hexStrAsLong(request.chainId).toString()
        )
        val chainInfo = if (chainInteractor.doesChainExist(chainCode)) {
            getChainInfoUseCase(chainCode)
        } else { null }

        if (chainInfo != null) {
            changeChain(chainInfo, request.methodId, true, null)
        } else {
            handleDAppError(
                error = DAppRequestError.UnsupportedChain,
                chainNamespace = chainNamespace,
                methodId = request.methodId
            )
        }
    }

    // A connected address and a selected chain are both required, checked in that order and
    // answered with NoConnectedWallet or UnsupportedChain; the namespace of the address is not
    // compared with the request here.
    private fun handleTransactionRequest(request: AnySignTransactionRequestDTO) {
        val connectedAddress = state.connectedAddress
        if (connectedAddress == null) {
            handleDAppError(
                error = DAppRequestError.NoConnectedWallet,
                chainNamespace = request.chainNamespace,
                methodId = request.methodId
            )
            return
        }

        val currentChain = state.selectedChainInfo
        if (currentChain == null) {
            handleDAppError(
                error = DAppRequestError.UnsupportedChain,
                chainNamespace = request.chainNamespace,
                methodId = request.methodId
            )
            return
        }

        val currentSiteInfo = state.contentState.siteInfoDto
        val event = dappRequestEventMapper.map(
            accountEntity = connectedAddress,
            dAppRequestDTO = request,
            siteInfoDto = currentSiteInfo,
            internalSelectedChain = currentChain
        )

        Timber.d(event.toString())
        navigateToDappActionRequestView(event, request.chainNamespace)
    }

    // Back is possible only when the engine has a non-empty previousUrl. Leaving a blacklisted
    // domain for one not in the map flags a script reload. The result tells BackClick whether the
    // web view handled the back step.
    private fun handleWebViewBackClick(): Boolean {
        val canGoBack = tabSessionState.engineState.engineSession?.previousUrl?.isNotEmpty() == true

        if (canGoBack) {
            val currentDomain = with(UrlExtensions) { (state.contentState.siteInfoDto.url).extractDomain() }
            val previousUrl = tabSessionState.engineState.engineSession?.previousUrl ?: return true
            val previousDomain = with(UrlExtensions) { (previousUrl).extractDomain() }

            if (blacklistDomains.containsKey(currentDomain) && !blacklistDomains.containsKey(previousDomain)) {
                shouldReloadScripts = true
            }

            tabSessionState.engineState.engineSession?.goBack()
        }

        return canGoBack
    }

    // An explicit wallet is selected as the account and used as this tab's address; otherwise the
    // default account is used. The domain's stored default chain and that address are passed to
    // initializeTabsUseCase, and the tab it returns becomes tabSessionState.
    private fun initTabSession() {
        setAsDefaultWalletAddress?.let {
            browserAccountInteractor.selectAccount(it)
        }

        val address = setAsDefaultWalletAddress ?: browserAccountInteractor.getDefaultAccount().toNullable()?.address
        val defaultChain = browserSessionUseCases.getDefaultChainIdForDappUseCase(
            domain = with(UrlExtensions) { (state.contentState.siteInfoDto.url).extractDomain() },
            defaultAddress = address ?: ""
        )

        val tab = browserTabsUseCases.initializeTabsUseCase(
            tabId = state.tabId,
            url = state.contentState.siteInfoDto.url,
            defaultAddress = address,
            chainCode = defaultChain
        )

        this.tabSessionState = tab

        // The account stored in the tab's dapp connection wins over the chosen address, so a
        // restored tab keeps the wallet it was connected with.
        val connectedAddress = tab.dappConnectionState.accountAddress ?: address ?: ""

        reduceState {
            copy(
                tabId = tabSessionState.id,
                contentState = tabSessionState.content,
                connectedAddress = browserAccountInteractor.getAccount(connectedAddress),
                selectedChainInfo = getChainInfoUseCase(tabSessionState.dappConnectionState.chainCode),
                tabCount = browserTabsUseCases.getCountTabsUseCase().toString(),
                skipLoading = tabSessionState.engineState.skipLoading,
                isWalletEligibleForConnection = accountsUseCases.isAccountEligibleForDappConnectionUseCase(connectedAddress)
            )
        }

        // The initialized tab is written back on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
            browserTabsUseCases.updateTabUseCase(tabSessionState)
        }
    }

    // Any key counts, including domains the user allowed, so onReceivedDappRequest refuses
    // requests even after continuing to a dangerous site.
    private fun isDomainMalicious(): Boolean = blacklistDomains.containsKey(with(UrlExtensions) { (state.contentState.siteInfoDto.url).extractDomain() })

    // The service answers the page through the engine session: a submitted result with sendResult,
    // a failure with sendError, both in the namespace captured here.
    private fun navigateToDappActionRequestView(
        event: DappActionEvent,
        chainNamespace: ChainNamespace
    ) {
        val dialogService = BrowserDappActionRequestService(
            analyticsManager = analyticsManager,
            onSubmitted = { methodId: Long, data: String ->
                tabSessionState.engineState.engineSession?.sendResult(methodId, chainNamespace, data)
            },
            onFailure = { methodId: Long, reason: String ->
                tabSessionState.engineState.engineSession?.sendError(methodId, chainNamespace, reason)
            }
        )
        postSideEffect(
            BrowserExploreSideEffect.ShowDappActionRequestView(
                event = event,
                dappActionRequestService = dialogService
            )
        )
    }

    // Called from subscribeOnPageFinished, on the IO dispatcher it is launched in; each call
    // requests a screenshot and clears skipLoading.
    internal fun onPageFinished() {
        // Reload the injected scripts once after returning from a blacklisted domain.
        if (shouldReloadScripts) {
            shouldReloadScripts = false
            postSideEffect(BrowserExploreSideEffect.ReloadScripts)
        }

        postSideEffect(BrowserExploreSideEffect.RequestScreenShot)
        reduceState { copy(skipLoading = false) }
    }

    private fun onWCLinkReceived(link: String) {
        // Uses the connected address, else the default account; with neither, the link is ignored.
        val address = state.connectedAddress?.address ?: browserAccountInteractor.getDefaultAccount().toNullable()?.address ?: return
        val fragmentScreen = wcScreens.WCContainerScreen(WCNavigationAction.WCNavigationConnect(address, link, null, false))

        postSideEffect(BrowserExploreSideEffect.ShowWCScreen(fragmentScreen))
    }

    // Runs postAction 300 ms later on the main thread; timer errors go to errorHandler.
    private fun postDelay(postAction: () -> Unit) {
        Observable
            .timer(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { postAction() },
                { errorHandler.proceed(it) }
            ).connect()
    }

    // Without an engine session nothing is rendered. The observer is registered before the view
    // gets the session. A tab marked skipLoading keeps its page and only requests a screenshot 300
    // ms later; any other tab loads its stored url.
    private fun renderEngineSession() {
        with(tabSessionState.engineState.engineSession ?: return) {
            register(dappObserver)
            postSideEffect(BrowserExploreSideEffect.Render(this))

            if (!tabSessionState.engineState.skipLoading) {
                loadUrl(tabSessionState.content.siteInfoDto.url)
            } else {
                postDelay { postSideEffect(BrowserExploreSideEffect.RequestScreenShot) }
            }
        }
    }

    // One page-view event per change of dapp url: a, a, b, a logs three events, since only
    // consecutive repeats are dropped.
    private fun subscribeOnAnalyticsPageView() {
        detectDAppsEvents
            .map { it.url }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    analyticsManager.trackEvent(
                        "Dapp Browser: Page viewed",
                        mapOf("dapp_domain" to it, "api_client_name" to "Dalledor Mobile")
                    )
                },
                { errorHandler.proceed(it) }
            ).connect()
    }

    // Each state becomes a pair of the current domain and its map value, and equal consecutive
    // pairs are dropped. Known domains map to MALICIOUS_ALLOWED or MALICIOUS_NOT_ALLOWED without a
    // network call. Unknown ones are checked with a scheme prepended; a malicious result is stored
    // as false, and errors become UNKNOWN and are not stored, so they are retried on the next
    // distinct pair.
    private fun subscribeOnCheckDomain() {
        container
            .stateFlow
            .mapLatest { state ->
                with(UrlExtensions) { (state.contentState.siteInfoDto.url).extractDomain() } to blacklistDomains[with(UrlExtensions) { (state.contentState.siteInfoDto.url).extractDomain() }]
            }
            .distinctUntilChanged()
            .asObservable(Dispatchers.IO)
            .flatMap {
                if (it.second != null) (if (it.second == true) Observable.just(DappDomainCheckStatus.MALICIOUS_ALLOWED) else Observable.just(DappDomainCheckStatus.MALICIOUS_NOT_ALLOWED))
                    .map { status -> it.first to status }
                else checkDomainUseCase(UrlExtensions.prependSchemeIfNeeded(it.first))
                    .map { malicious -> if (malicious) DappDomainCheckStatus.MALICIOUS_NOT_ALLOWED else DappDomainCheckStatus.SECURE }
                    .map { status ->
                        if (status == DappDomainCheckStatus.MALICIOUS_NOT_ALLOWED) {
                            // Storing false makes the next state emission produce the pair with
                            // false, which takes the known-domain branch and yields the same
                            // MALICIOUS_NOT_ALLOWED without another check.
                            blacklistDomains[it.first] = false
                        }
                        status
                    }
                    .onErrorReturn { DappDomainCheckStatus.UNKNOWN }
                    .toObservable()
                    .map { status -> it.first to status }
            }
            .subscribe(
                {
                    val domain = with(UrlExtensions) { (state.contentState.siteInfoDto.url).extractDomain() }
                    // flatMap lets older checks finish, so a result is applied only if its domain
                    // is still current: if the page moves from a.com to b.com while a.com is being
                    // checked, the a.com result is dropped.
                    if (domain == it.first) {
                        reduceState {
                            copy(contentState = contentState.copy(domainCheckStatus = it.second))
                        }
                    }
                },
                { errorHandler.proceed(it) }
            ).connect()
    }

    private fun subscribeOnDappRequests() {
        // Requests with the same method id arriving less than 150 ms apart are collapsed, and only
        // the last one is handled; each id's group then ends, so none is kept. They are handled on
        // the main thread.
        dappRequestsRelay
            .subscribeOn(Schedulers.io())
            .groupBy { it.methodId }
            .flatMap { group -> group.debounce(150, TimeUnit.MILLISECONDS).take(1) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onReceivedDappRequest(it) },
                { errorHandler.proceed(it) }
            ).connect()
    }

    // Suspends in the collector for as long as the scope lives, so onCreated launches it in its
    // own IO coroutine.
    internal suspend fun subscribeOnHistoryUpdate() {
        container
            .stateFlow
            .mapLatest {
                it.contentState.siteInfoDto.copy(url = it.contentState.siteInfoDto.url)
            }
            .onEach { urls.push(it.url) }
            .filter {
                // Blank urls and the bundled homepage never reach history, though they were
                // already pushed to urls above.
                it.url.isNotEmpty() && it.url.isNotBlank() && it.url != "file:///android_asset/homepage.html"
            }
            .distinctUntilChanged()
            .map {
                // An empty title is replaced by the url itself.
                BrowserHistoryDB(
                    url = it.url,
                    title = if (it.title.isEmpty()) it.url else it.title,
                    timeStamp = System.currentTimeMillis()
                )
            }
            .runningFold<BrowserHistoryDB, BrowserHistoryDB?>(null) { old, new ->
                if (old?.url != new.url) new else old
            }
            .filterNotNull()
            .distinctUntilChanged()
            .collectLatest { db ->
                browserExploreInteractor.addToHistory(db)
            }
    }

    // onPageFinished fires once the flag is true and flag and state have been stable for 250 ms.
    // Because the whole state is in the pair, any later state change while the flag stays true
    // calls it again.
    private fun subscribeOnPageFinished() {
        onPageFinishedEvents.combine(container.stateFlow) { finished: Boolean, state: BrowserExploreState ->
            Pair(finished, state)
        }.debounce(250)
            .distinctUntilChanged()
            .filter { (pageFinished, _) ->
                pageFinished
            }
            .onEach { onPageFinished() }
            .launchIn(viewModelScope + appDispatchers.io + defaultCoroutineExceptionHandler)
    }

    // Only adding a bookmark is tracked; removal is silent.
    private fun toggleBookmark() {
        val added = browserBookmarkInteractor.toggleBookmark(state.contentState.siteInfoDto)
        if (added) analyticsManager.trackEvent("Dapp Browser: Added to bookmarks")
    }

    // The state flags are set, then initTabSession must run before anything reads tabSessionState.
    // The request subscription is made before renderEngineSession registers the observer, so no
    // request is missed, and the tab count is refreshed again on IO.
    override fun onCreated() {
        super.onCreated()
        analyticsManager.trackOpenedScreen("DApp Page")

        reduceState {
            copy(
                isSomethingNewPointVisible = isSomethingNewUseCase(),
                isAnyWalletEligibleForRewards = rewardsUseCases.containsWalletsEligibleForRewardsUseCase(
                    accountsUseCases.getMyAccountsUseCase()
                )
            )
        }

        initTabSession()

        subscribeOnAnalyticsPageView()
        subscribeOnPageFinished()

        viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
            subscribeOnHistoryUpdate()
        }

        subscribeOnDappRequests()
        renderEngineSession()
        subscribeOnCheckDomain()

        viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
            reduceState { copy(tabCount = browserTabsUseCases.getCountTabsUseCase().toString()) }
        }
    }

    override fun onDestroyed() {
        // Unregistered before super so the engine session stops calling into this ViewModel.
        tabSessionState.engineState.engineSession?.unregister(dappObserver)
        super.onDestroyed()
    }

    // Writes the tab back with its current content, skipLoading, account and chain, marked
    // selected and stamped with the time. The chain is the selected one, else the default for the
    // connected address's namespace, else ChainInfo.eth.
    override fun onPause() {
        val connectedAddressState = state.connectedAddress?.address
        val connectedChainState =
            connectedAddressState?.let { AddressUtil.chainNamespace(it) }?.let { chainNamespace ->
                ChainInfo.defaultChainForNamespace(chainNamespace)
            } ?: ChainInfo.eth

        browserTabsUseCases.updateTabUseCase(tabSessionState.createCopy(
            isSelected = true,
            content = state.contentState,
            engineState = tabSessionState.engineState.createCopy(
                skipLoading = state.skipLoading
            ),
            dappConnectionState = tabSessionState.dappConnectionState.copy(
                accountAddress = connectedAddressState,
                chainCode = state.selectedChainInfo?.chainCode ?: connectedChainState.chainCode
            ),
            lastAccess = System.currentTimeMillis()
        ))

        super.onPause()
    }

    // Every request from a domain in blacklistDomains is refused with UserCancelled. The others go
    // to the first matching branch by type, and types not listed are ignored.
    fun onReceivedDappRequest(request: AnyDAppRequestDTO) {
        if (isDomainMalicious()) {
            handleDAppError(
                error = DAppRequestError.UserCancelled,
                chainNamespace = request.chainNamespace,
                methodId = request.methodId
            )
            return
        }

        return when (request) {
            is AnyAccountsRequestsDTO -> handleRequestAccountsRequest(request)
            is EvmDAppRequestDTO.SignMessage -> handleSignRequest(
                methodId = request.methodId,
                data = request.data,
                signType = MessageSignType.MESSAGE
            )
            is EvmDAppRequestDTO.SignPersonalMessage -> handleSignRequest(
                methodId = request.methodId,
                data = request.data,
                signType = MessageSignType.PERSONAL_MESSAGE
            )
            is EvmDAppRequestDTO.SignTypedMessage -> handleSignRequest(
                methodId = request.methodId,
                data = request.data,
                signType = MessageSignType.TYPED_MESSAGE
            )
            is SolanaDAppRequestDTO.SignMessage -> handleSignRequest(
                methodId = request.methodId,
                data = request.message,
                signType = MessageSignType.SOLANA_MESSAGE
            )
            is AnySignTransactionRequestDTO -> handleTransactionRequest(request)
            is EvmDAppRequestDTO.SwitchEthereumChain -> handleSwitchChainRequest(request)
            is EvmDAppRequestDTO.AddEthereumChain -> handleAddChainRequest(request)
            is SolanaDAppRequestDTO.Disconnect -> handleDisconnectRequest(request)
            else -> {}
        }
    }

    // Runs each user action on the caller's thread; thumbnails are saved on IO.
    override fun handle(action: BrowserExploreAction) {
        when (action) {
            is BrowserExploreAction.AccountSelected -> {
                changeAddress(action.publicAddress, null)
            }
            BrowserExploreAction.ActionClick -> {
                toggleSomethingNewUseCase()
                reduceState { copy(isSomethingNewPointVisible = false) }
                postSideEffect(BrowserExploreSideEffect.ShowActions)
            }
            BrowserExploreAction.AvatarClick -> {
                postSideEffect(BrowserExploreSideEffect.ShowWalletSelection(
                    address = state.connectedAddress?.address
                ))
            }
            BrowserExploreAction.BackToSafetyClick -> backToSafetyClicked()
            BrowserExploreAction.BackWebViewClick -> handleWebViewBackClick()
            BrowserExploreAction.ChainClick -> {
                postSideEffect(BrowserExploreSideEffect.ShowChainSelection(
                    address = state.connectedAddress?.address.orEmpty(),
                    selectedChainCode = state.selectedChainInfo?.chainCode
                ))
            }
            is BrowserExploreAction.ChangeChain -> {
                // Only requests that carry a page method id report the connection; a chain picked
                // by the user without one does not.
                changeChain(action.chainInfo, action.methodId, action.methodId != null, null)
            }
            BrowserExploreAction.ContinueToDangerousSiteClick -> {
                continueToDangerousSiteClicked()
            }
            is BrowserExploreAction.ErrorReceived -> {
                handleDAppError(
                    error = action.error,
                    chainNamespace = action.chainNamespace,
                    methodId = action.methodId
                )
            }
            is BrowserExploreAction.FlowMenuItemClick -> handleFlowMenuItemClick(action)
            BrowserExploreAction.HomeClick -> {
                postSideEffect(BrowserExploreSideEffect.LaunchHome)
            }
            BrowserExploreAction.SearchClick -> {
                postSideEffect(BrowserExploreSideEffect.LaunchSearch)
            }
            BrowserExploreAction.TabCounterClick -> {
                postSideEffect(BrowserExploreSideEffect.ShowTabs)
            }
            is BrowserExploreAction.UpdateThumbnail -> {
                viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
                    browserThumbnailUseCases.saveThumbnailUseCase(tabSessionState.id, action.bitmap)
                }
            }
            is BrowserExploreAction.WCLinkTriggered -> onWCLinkReceived(action.link.orEmpty())
            BrowserExploreAction.DotsClick -> {
                // The bookmark lookup uses the trimmed url, while toggleBookmark passes the full
                // site info.
                val trimmedUrl = with(UrlExtensions) { state.contentState.siteInfoDto.url.trimmedUrl() }
                postSideEffect(
                    BrowserExploreSideEffect.ShowFlowMenu(
                        items = FlowMenuItemUIFactory.createDappBrowserMenuList(
                            isBookmark = browserBookmarkInteractor.isBookmark(trimmedUrl),
                            isBookmarkVisible = true,
                            isForwardEnabled = state.contentState.canGoForward,
                            searchEngine = getSelectedSearchEngine.get().invoke().icon()
                        )
                    )
                )
            }
            is BrowserExploreAction.SearchResultReceived -> {
                // The search result is formatted with the same use case as the start url before
                // loading.
                val searchUrl = formatSearchUrlUseCase(action.url)
                tabSessionState.engineState.engineSession?.loadUrl(searchUrl)
            }
            // Exits the screen when the engine says it cannot go back, or when
            // handleWebViewBackClick did not navigate. Without an engine session the first test is
            // false, handleWebViewBackClick returns false, and the router exits.
            BrowserExploreAction.BackClick -> if ((tabSessionState.engineState.engineSession?.canGoBack() == false) || !handleWebViewBackClick()) router.exit()
            is BrowserExploreAction.CollapseBottomBar -> {
                reduceState { copy(isBottomBarCollapsed = action.isBottomBarCollapsed) }
            }
            is BrowserExploreAction.OptionChanged -> handleOptionChanged(action.options)
            is BrowserExploreAction.EIP681LinkReceived -> {
                val data = eiP681Interactor.getEIP681Data(action.url)
                if (data != null) {
                    handleEIP681Data(data)
                }
            }
            is BrowserExploreAction.InsideAppLinkTriggered -> {
                action.url?.let {
                    // The deep-link screens replace the navigation chain instead of being pushed
                    // on it.
                    val screens = navigateFromDeepLinkUseCase.get().invoke(it, false).toTypedArray()
                    router.newChain(*screens)
                }
            }
            else -> {}
        }
    }

    // super runs first; here only home, search and tabs side effects become router calls, and the
    // rest are left to super.
    override fun handleSideEffect(sideEffect: BrowserExploreSideEffect) {
        super.handleSideEffect(sideEffect)
        when (sideEffect) {
            BrowserExploreSideEffect.LaunchHome -> {
                router.backTo(screens.HomeScreen())
            }
            BrowserExploreSideEffect.LaunchSearch -> {
                analyticsManager.trackEvent("General: Search Clicked")
                router.navigateTo(screens.SearchScreen(state.contentState.siteInfoDto.url, shouldReturnResult = true))
            }
            is BrowserExploreSideEffect.ShowTabs -> {
                router.backTo(screens.BrowserHomeScreen())
            }
            else -> {}
        }
    }

    // Assisted factory; the tab id and the wallet address must be passed, though either may be
    // null, and the url defaults to null.
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("tab_session_id") tabSessionId: String?,
            @Assisted url: String? = null,
            @Assisted("wallet_address") setAsDefaultWalletAddress: String?
        ): BrowserExploreViewModel
    }
}
