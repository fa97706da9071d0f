/*
 * Drives a token picker bottom sheet: it configures the pay-token interactor, turns its token and
 * hidden-balance streams into UI states, and pushes them to the view through a relay. init should
 * run before onAttach so the interactor already holds mode, chain and asset codes when it fetches,
 * and loadInfo starts both the relay subscription and the token stream. A click maps the tapped
 * row back to an Asset through the cached section, then either selects it and dismisses, or routes
 * an unverified swap token through a token alert screen whose answer returns via
 * assetsFromTokenAlert. The last search query is kept and replayed into the interactor on the next
 * init and attach.
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation

import com.github.terrakok.cicerone.Router
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.domain.interactor.exchange.settings.GetPayTokenInteractor
import io.dalledor.android.core.domain.interactor.exchange.settings.TokenSectionData
import io.dalledor.android.core.domain.useCase.MonitorAssetSocketStateAndReconnectIfNeeded
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.mapper.SelectableExchangeTokenMapper
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.model.SelectableTokenUI
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.state.TokenSelectionState
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.state.TokenSelectionUIState
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

class TokenSelectionPresenter<V : TokenSelectionMvpView> @Inject constructor(
    private val interactor: GetPayTokenInteractor,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val monitorAssetSocketStateAndReconnectIfNeeded: MonitorAssetSocketStateAndReconnectIfNeeded,
    private val settingsUseCasesProvider: SettingsUseCasesProvider
) : BasePresenter<V>() {

    /**
     * Must be assigned before itemClicked reaches launchTokenAlert, otherwise accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: Router

    /**
     * Latest section emitted by observeState; itemClicked resolves assets from it, so a click
     * before the first emission selects nothing.
     */
    private var section: TokenSectionData? = null

    /**
     * Asset waiting on the token alert; while it is non-null, initBehavior opens the sheet
     * collapsed and expands it after a delay.
     */
    private var selectedTokenToExchange: Asset? = null

    private var lastSearchQuery: String = ""

    /**
     * Holds the previously rendered state, which subscribeToUiState compares before overwriting;
     * the relay starts with Loading and replays its latest value to each new subscriber.
     */
    private var uiState: TokenSelectionUIState = TokenSelectionUIState.Loading
    private val uiStatesEvents: BehaviorRelay<TokenSelectionUIState> = BehaviorRelay.createDefault(uiState)

    fun init(
        assetCode: String,
        exchangeMode: ExchangeMode,
        sendMode: Boolean?,
        selectedChain: ChainCode,
        assetCodes: List<String>,
    ) {
        interactor.assetCode = assetCode
        interactor.exchangeMode = exchangeMode
        interactor.isSendMode = sendMode
        interactor.selectedChainCode = selectedChain
        interactor.availableToTransferAssetCodes = assetCodes
        // Only a non-blank query is restored, so a fresh sheet leaves the interactor's own query
        // untouched.
        if (lastSearchQuery.isNotBlank()) {
            interactor.searchQuery = lastSearchQuery
        }
    }

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)

        interactor.searchMode.accept(lastSearchQuery.isNotBlank())
        interactor.onAttach()

        connect(
            interactor
                .assetsFromTokenAlert
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The alert reports an asset code; if it matches the pending asset, that
                        // asset becomes the selection first, otherwise the sheet is dismissed with
                        // the code alone.
                        if (it == selectedTokenToExchange?.assetCode) {
                            interactor.setSelectedToken(selectedTokenToExchange!!)
                            selectedTokenToExchange = null
                        }
                        interactor.clearEvents()
                        mvpView.dismiss(it)
                    },
                    errorHandler::proceed,
                ),
        )

        // The callback may run on each socket check, but tokens are observed and fetched only
        // while no assets response has arrived.
        launch {
            monitorAssetSocketStateAndReconnectIfNeeded {
                // Load tokens if no assets response has arrived yet
                if (!interactor.hasReceivedAssetsResponse) {
                    observeState()
                    interactor.fetchData(lastSearchQuery)
                }
            }
        }
    }

    private fun subscribeToUiState() {

        connect(
            uiStatesEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state ->
                        mvpView?.updateItems(state.items.toMutableList())
                        if (uiState == TokenSelectionUIState.Loading ||
                            uiState is TokenSelectionUIState.SearchResults
                        ) {
                            mvpView?.scrollToTop()
                        }
                        uiState = state
                    },
                    { errorHandler.proceed(it) },
                ),
        )
    }

    fun loadInfo() {
        subscribeToUiState()
        observeState()
    }

    private fun observeState() {
        // combineLatest waits until both streams have emitted once, then rebuilds the state on
        // every later emission from either; distinctUntilChanged drops mapped states equal to the
        // last one so identical lists are not pushed again.
        connect(
            Flowable
                .combineLatest(
                    interactor.observeTokens(),
                    interactor.observeBalanceHidden(),
                ) { sectionData: TokenSectionData, isBalanceHidden: Boolean ->
                    section = sectionData
                    // selectedId is the asset code given to init, letting the mapper mark the
                    // current token.
                    TokenSelectionState(
                        tokenSectionData = sectionData,
                        selectedId = interactor.assetCode,
                        selectedChainCode = interactor.selectedChainCode,
                        isBalanceHidden = isBalanceHidden,
                    )
                }
                .subscribeOn(Schedulers.io())
                .map { state ->
                    SelectableExchangeTokenMapper.map(interactor.chainInfo, state, resourceManager)
                }
                .distinctUntilChanged()
                .subscribe({ uiStatesEvents.accept(it) }, { errorHandler.proceed(it) }),
        )
    }

    /**
     * Balances the interactor.onAttach call made while attaching.
     */
    override fun onDetach() {
        super.onDetach()
        interactor.onDetach()
    }

    fun search(searchQuery: String) {
        // Repeating the same query returns early, so no refetch and no Loading flash.
        if (lastSearchQuery == searchQuery) return

        lastSearchQuery = searchQuery
        // Loading is shown only for a non-blank query; clearing the search refetches the full list
        // without a spinner.
        if (searchQuery.isNotBlank()) {
            uiState = TokenSelectionUIState.Loading
            uiStatesEvents.accept(uiState)
        }
        // The interactor keeps the lowercase query, while fetchData and lastSearchQuery receive
        // the text as typed.
        interactor.searchQuery = searchQuery.lowercase()
        interactor.fetchData(searchQuery)
    }

    fun initBehavior() {
        if (selectedTokenToExchange == null) {
            mvpView?.setExpandedState()
        } else {
            mvpView?.setCollapsedState()
            mvpView?.setHideable(false)
            connect(
                Observable
                    .timer(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Rechecked after the 100 ms timer because the pending asset may have
                            // been cleared by the alert result in the meantime.
                            if (selectedTokenToExchange != null) {
                                mvpView?.setExpandedState()
                                mvpView?.setHideable(false)
                            }
                        },
                        errorHandler::proceed,
                    ),
            )
        }
    }

    fun itemClicked(token: Any) {
        // Null when the click is not a SelectableTokenUI or its id is missing from the section;
        // selectAsset then does nothing.
        val asset = (token as? SelectableTokenUI)?.let { section?.find(it.id) }

        if (token is SelectableTokenUI.SelectableAddressTokenUI) {
            selectAsset(asset)
        } else if (token is SelectableTokenUI.SelectableSimpleTokenUI) {
            // The alert appears only for an unverified simple token, with the warning setting on,
            // in Swap mode; address tokens are always selected directly.
            if (!token.isVerified &&
                settingsUseCasesProvider.isUnverifiedWarningEnabledUseCase() &&
                interactor.exchangeMode == ExchangeMode.Swap
            ) {
                launchTokenAlert(token, asset)
            } else {
                selectAsset(asset)
            }
        }
    }

    private fun launchTokenAlert(token: SelectableTokenUI.SelectableSimpleTokenUI, asset: Asset?) {
        val selectedChainCode = interactor.selectedChainCode
        val contractAddress = token.contractAddress
        // A blank contract address means the token has no contract on this chain, so a message is
        // shown and nothing is stored as pending.
        if (contractAddress.isBlank()) {
            mvpView?.showMessage("Doesn't exist on selected chain")
            return
        }
        selectedTokenToExchange = asset
        router.navigateTo(
            ExchangeScreensImpl.TokenAlertScreen(
                navigateToExchangeScreen = false,
                exchangeMode = ExchangeMode.Swap,
                assetCode = token.id,
                address = null,
                chainCode = selectedChainCode,
                contractAddress = contractAddress,
            ),
        )
    }

    private fun selectAsset(asset: Asset?) {
        // A null asset is ignored and the sheet stays open.
        if (asset != null) {
            interactor.setSelectedToken(asset)
            mvpView?.dismiss(asset.assetCode)
        }
    }
}
