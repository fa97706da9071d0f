/*
 * Drives the chain picker screen. It builds an initial state from the assisted arguments, then
 * onCreated starts four streams: the chain list with its sections, the hidden-balance flag, a
 * debounced chain search, and a shimmer shown when loading lasts. UI events arrive in handle,
 * which updates state, toggles pins, navigates through the router, or picks a chain through
 * select. Picking a chain connects and reports it for the wallet, may store it as the selected
 * chain, and tracks analytics when a screen name is given. It then ends with a Dismiss side effect
 * carrying that chain. Search text lives in searchQueryState, outside the state, and is only
 * followed once search mode has turned on.
 */
package io.dalledor.android.feature.chains.selector.presentation

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ChainAnalyticsInformation
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.interactor.chain.SelectChainInteractor
import io.dalledor.android.core.domain.interactor.privacy.PrivacySettingsInteractor
import io.dalledor.android.core.domain.useCase.ReportConnectWalletUseCase
import io.dalledor.android.core.extensions.debounceImmediate
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.mapper.ChainSectionMapper
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.AddOrEditChainInteractor
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.feature.chains.selector.mapper.ChainSelectorUIStateMapper
import io.dalledor.android.feature.chains.selector.state.ChainSelectorState
import io.dalledor.android.feature.chains.selector.state.ChainSelectorUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler
import io.dalledor.utils.ErrorHandler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.rx2.asFlowable

private const val SELECTED_CHAIN_EVM_ID = "SELECTED_CHAIN_EVM_ID"
private const val EXCLUDED_CHAIN_EVM_ID = "EXCLUDED_CHAIN_EVM_ID"
/**
 * Milliseconds that the loading-in-search flag must stay unchanged before the shimmer is shown;
 * subscribeOnShimmerFlow passes it to debounce.
 */
private const val SHIMMER_TIMEOUT = 500L
private const val IS_AVAILABLE_OPTION_VISIBLE = "IS_AVAILABLE_OPTION_VISIBLE"
private const val SCREEN_NAME = "SCREEN_NAME"
private const val KEY_SHOW_ZERO_BALANCES = "SHOW_ZERO_BALANCES"

/**
 * Assisted arguments of the same type carry distinct names so the factory can tell them apart. In
 * the initial state, selectedChain falls back to ChainInfo.eth when the interactor returns null.
 * selectPortfolioChain is true only when no chain code was passed. isWalletEmpty is true only for
 * a total portfolio value of exactly 0.0, so a null portfolio gives false.
 */
class ChainSelectorViewModel @AssistedInject constructor(
    @Assisted private val accountAddress: String,
    @Assisted("SELECTED_CHAIN_EVM_ID") private val selectedChainCode: ChainCode?,
    @Assisted private val chainFilterMode: ChainFilterMode,
    @Assisted private val isAllOptionVisible: Boolean,
    @Assisted("IS_AVAILABLE_OPTION_VISIBLE") private val isAvailableOptionVisible: Boolean = false,
    @Assisted("EXCLUDED_CHAIN_EVM_ID") private val excludedChainCode: ChainCode? = null,
    @Assisted("SCREEN_NAME") private val screenName: String? = null,
    @Assisted("SHOW_ZERO_BALANCES") private val showZeroBalances: Boolean = false,
    private val analyticsManager: AnalyticsManager,
    private val interactor: SelectChainInteractor,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val accountsUseCase: AccountsUseCases,
    resourceManager: ResourceManager,
    getChainInfoUseCase: GetChainInfoUseCase,
    private val reportConnectWalletUseCase: dagger.Lazy<ReportConnectWalletUseCase>,
    private val appScreens: AppScreens,
    private val chainUseCaseProvider: ChainUseCaseProvider,
    private val appDispatchers: AppDispatchers,
    private val _addOrEditChainInteractor: dagger.Lazy<AddOrEditChainInteractor>,
    private val settingsUseCasesProvider: SettingsUseCasesProvider,
    private val balanceHiddenInteractor: PrivacySettingsInteractor,
    internal val chainSectionMapper: ChainSectionMapper,
) : BaseViewModel<
    ChainSelectorState,
    ChainSelectorSideEffect,
    ChainSelectorUIState,
    ChainSelectorAction>(
    initialState = ChainSelectorState(
        accountAddress = accountAddress,
        selectedChain = interactor.getSelectedChain(
            accountAddress = accountAddress,
            selectedChainCode = selectedChainCode,
            isAllOptionVisible = isAllOptionVisible
        ) ?: ChainInfo.eth
            ?: throw IllegalArgumentException("Required value was null."),
        excludedChain = excludedChainCode?.let { getChainInfoUseCase.invoke(it) },
        allChainsVisible = isAllOptionVisible,
        chainFilterMode = chainFilterMode,
        isAvailableOptionVisible = isAvailableOptionVisible,
        selectPortfolioChain = selectedChainCode == null,
        isWalletEmpty = accountsUseCase.getTotalPortfolioUseCase.invoke(accountAddress)?.value == 0.0,
        showZeroBalances = showZeroBalances
    ),
    uiMapper = ChainSelectorUIStateMapper(resourceManager)
) {
    // Read through the imported getValue delegate on the dagger.Lazy, so the interactor is first
    // obtained when SelectChain saves a chain found only in the search results.
    private val addOrEditChainInteractor: AddOrEditChainInteractor by _addOrEditChainInteractor
    // Holds the raw text field value, cursor included, outside the state. handle writes it on
    // SearchQueryChanged and clears it on ClearSearchQueryClick. It starts empty with the cursor
    // at 0.
    val searchQueryState = MutableStateFlow(TextFieldValue("", TextRange(0)))

    // Copies every emitted hidden-balance flag into isBalanceHidden; errors go to errorHandler.
    private fun observeBalanceHiddenInteractor() {
        balanceHiddenInteractor
            .observeBalanceHidden()
            .subscribeOn(Schedulers.io())
            .subscribe({ isHidden ->
                reduceState {
                    copy(isBalanceHidden = isHidden)
                }
            }, {
                errorHandler.proceed(it)
            })
            .connect()
    }

    // The selected chain, filter mode, address, all-chains flag and excluded chain are read from
    // the state once, at call time, so later changes to them don't restart this subscription. Each
    // emission keeps only visible chains and rebuilds the pinned set and sections from them. The
    // method also starts a background portfolio decomposition fetch for the account.
    private fun observeChains() {
        interactor
            .observeChainOptions(
                selectedChainCode = state.selectedChain.chainCode,
                chainFilterMode = state.chainFilterMode,
                address = state.accountAddress,
                meta = RequestMeta.BACKGROUND_REQUEST,
                showAllChainsOption = state.allChainsVisible,
                excludedChainCode = state.excludedChain?.chainCode,
                showZeroBalances = showZeroBalances
            )
            .subscribeOn(Schedulers.io())
            .debounceImmediate(100L, TimeUnit.MILLISECONDS)
            .subscribe({ chains ->
                val visibleChains = chains
                    .filter { it.chainInfo.isVisible }

                // pinnedChainCodes is a set, so a code that appears twice collapses to one entry.
                // Sections are ordered by balance only while isEditableMode is set in the current
                // state.
                reduceState {
                    val pinnedChains = visibleChains.filter { it.chainInfo.isPinned }
                        .map { it.chainInfo.chainCode }
                        .toSet()
                    val sections = chainSectionMapper.map(
                        byBalance = state.isEditableMode,
                        chains = visibleChains,
                        includeAllNetworks = true
                    )

                    copy(
                        chains = visibleChains,
                        sections = sections,
                        pinnedChainCodes = pinnedChains
                    )
                }
            }, {
                errorHandler.proceed(it)
            })
            .connect()

        accountsUseCase.fetchPortfolioDecompositionUseCase.invoke(
            accountAddress,
            RequestMeta.BACKGROUND_REQUEST
        )
    }

    // Connect and report run only for a non-empty account address. A chain that is not connected
    // yet gets connected, except the all-chains entry. For example, picking ChainInfo.all runs
    // only the report.
    private fun select(chainInfo: ChainInfo) {
        if (state.accountAddress.isNotEmpty()) {
            if (!chainInfo.isConnected && chainInfo.chainCode != ChainInfo.all.chainCode) {
                chainUseCaseProvider.connectChainUseCase.invoke(
                    walletAddress = state.accountAddress,
                    chainInfo = chainInfo
                )
            }

            reportConnectWalletUseCase.get().invoke(
                walletAddress = state.accountAddress,
                chainCode = chainInfo.chainCode
            )
        }

        // The pick is stored as the selected chain only when the screen was opened without a
        // selected chain code. Otherwise the choice reaches the caller only through Dismiss.
        if (state.selectPortfolioChain) {
            interactor.select(chainInfo)
        }

        // previousNetworkId comes from state.selectedChain, which select never changes, so the
        // event records the switch from the old chain to the new one. Without a screen name, no
        // event is tracked.
        screenName?.let {
            analyticsManager.trackMetabaseEvent(
                event = ChainAnalyticsInformation.SwitchedChain(
                    type = ChainAnalyticsInformation.Type.SWITCHED,
                    previousNetworkId = with(ChainInfoMapper) { state.selectedChain.slugOrChainId.orUnknownSlug() },
                    networkId = with(ChainInfoMapper) { chainInfo.slugOrChainId.orUnknownSlug() },
                    screenName = it
                )
            )
        }

        // Dismiss carries the picked chain, while CloseClick, the banner and LaunchAvailableChains
        // send Dismiss(null).
        postSideEffect(ChainSelectorSideEffect.Dismiss(chainInfo))
    }

    // drop(1) skips the state present at subscription. Only true values pass the filter, so
    // distinctUntilChanged lets exactly one through. The inner query stream therefore starts once
    // per subscription and keeps running even after search mode turns off.
    private fun subscribeOnSearchChanges() {
        container.stateFlow
            .drop(1)
            .map { it.isSearchMode }
            .filter { it }
            .distinctUntilChanged()
            .asFlowable(Dispatchers.IO)
            .flatMap {
                // Normalizes the text by trimming, lowercasing and stripping trailing slashes,
                // newlines and spaces, so "  Arbitrum/ " becomes "arbitrum". Repeated normalized
                // values are dropped. debounce(300) then waits for 300 ms of quiet, and
                // sample(100) passes at most the latest value per 100 ms window.
                searchQueryState
                    .map { query -> query.text.trim().lowercase().trimEnd('/', '\n', ' ') }
                    .distinctUntilChanged()
                    .debounce(300)
                    .sample(100)
                    .asFlowable(Dispatchers.IO)
            }
            .doOnEach {
                // previousQuery is read before reduceState, so the rule below compares against the
                // query from before this emission. Blank queries still update the state here but
                // are filtered out before the search. switchMap drops a running search when a
                // newer query arrives.
                val previousQuery = state.searchQuery

                reduceState {
                    // it is an Rx Notification, so value is null on completion or error. Results
                    // are cleared when the previous query was blank, kept when the new one is
                    // non-blank or null, and cleared when the new one is blank. For example, "eth"
                    // to "ethe" keeps the old results while the search runs, and "eth" to ""
                    // clears them.
                    val searchQuery = it.value
                    // isLoading takes this value, so any non-blank query marks loading, which the
                    // shimmer stream watches. showShimmerSearch is reset on every new query.
                    val shouldShowError = searchQuery.orEmpty().isNotBlank()
                    val searchResults = when {
                        previousQuery.isNullOrBlank() -> emptyList()
                        searchQuery == null || searchQuery.isNotBlank() -> this.searchResults
                        else -> emptyList()
                    }

                    copy(
                        isLoading = shouldShowError,
                        showShimmerSearch = false,
                        searchQuery = searchQuery,
                        searchResults = searchResults
                    )
                }
            }
            .filter { it.isNotBlank() }
            .switchMap { query ->
                chainUseCaseProvider.searchUseCase.invoke(
                    query,
                    state.chains.mapNotNull { it.chainBalanceEntity }
                )
            }
            .subscribe({ searchedData ->
                val addressNameSpace = AddressUtil.chainNamespace(state.accountAddress)
                reduceState {
                    copy(
                        isLoading = false,
                        searchResults = searchedData
                            .map { it.chainInfoBalanceEntity }
                            .filter {
                                // Keeps only results whose namespace matches the account address's
                                // namespace, unless the account is "all_wallets", which keeps
                                // every result. Loading ends either way.
                                state.accountAddress == "all_wallets" ||
                                    it.chainInfo.namespace == addressNameSpace
                            }
                    )
                }
            }, {
                // The error lambda clears the results and ends loading. The whole chain is then
                // built again, because an Rx stream ends after onError and search would otherwise
                // stop for good.
                reduceError(errorHandler, it) { currentState, _ ->
                    currentState.copy(isLoading = false, searchResults = emptyList())
                }
                subscribeOnSearchChanges()
            })
            .connect()
    }

    // Maps every state to isLoading && isSearchMode and forwards it only after 500 ms with no new
    // state. collectLatest then turns the shimmer on and empties the results, but only for true.
    // For example, a search that answers in 200 ms has already set isLoading back to false, so no
    // shimmer shows.
    private fun subscribeOnShimmerFlow() {
        container.stateFlow
            .map { it.isLoading && it.isSearchMode }
            .debounce(SHIMMER_TIMEOUT)
            .also { sequence ->
                viewModelScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
                    sequence.collectLatest {
                        if (it) {
                            reduceState {
                                copy(showShimmerSearch = true, searchResults = emptyList())
                            }
                        }
                    }
                }
            }
    }

    // Only forwards to the pin use case and leaves the state untouched. pinnedChainCodes is
    // rebuilt only from observeChains emissions.
    private fun togglePinChain(chainCode: ChainCode, isPinned: Boolean) {
        chainUseCaseProvider.togglePinStateForListUseCase.invoke(
            chainCode = chainCode,
            state = isPinned
        )
    }

    // testnetEnabled is read once per creation and is not observed. The search stage reads
    // state.chains, which only observeChains fills, so a search before the first chain emission
    // runs over an empty list.
    override fun onCreated() {
        super.onCreated()
        reduceState {
            copy(testnetEnabled = settingsUseCasesProvider.getEnabledTestNetsUseCase.invoke())
        }
        observeChains()
        observeBalanceHiddenInteractor()
        subscribeOnSearchChanges()
        subscribeOnShimmerFlow()
    }

    override fun handle(action: ChainSelectorAction) {
        when (action) {
            ChainSelectorAction.AvailableChainClick -> {
                postSideEffect(ChainSelectorSideEffect.LaunchAvailableChains)
            }

            is ChainSelectorAction.SelectChain -> {
                // A chain already in the list is picked directly. Otherwise the code is looked up
                // in the search results, and a match there is saved through
                // addOrEditChainInteractor before it is picked. A code found in neither list is
                // ignored.
                val chain = state.chains.firstOrNull {
                    it.chainInfo.chainCode == action.chainCode
                }

                if (chain != null) {
                    select(chain.chainInfo)
                    return
                }

                val newChain = state.searchResults.firstOrNull {
                    it.chainInfo.chainCode == action.chainCode
                }
                if (newChain != null) {
                    addOrEditChainInteractor.save(newChain.chainInfo)
                    select(newChain.chainInfo)
                }
            }

            ChainSelectorAction.CloseClick -> {
                postSideEffect(ChainSelectorSideEffect.Dismiss(null))
            }

            is ChainSelectorAction.ReceivedChainInfo -> {
                select(action.chainInfo)
            }

            ChainSelectorAction.AddChainClick -> {
                // Opens the add screen with no chain to edit, for the current account.
                router.navigateTo(appScreens.AddOrEditChainScreen(
                    chainInfoParcelable = null,
                    walletAddress = state.accountAddress
                ))
            }

            ChainSelectorAction.EditClick -> {
                router.navigateTo(appScreens.ChainListScreen(state.accountAddress, state.selectedChain.chainCode))
            }

            // The text is always cleared. Search mode and results end here only while the keyboard
            // is hidden. With the keyboard up, search mode stays on, and the search stage later
            // receives the blank query, which clears the results.
            ChainSelectorAction.ClearSearchQueryClick -> {
                searchQueryState.value = TextFieldValue("")

                if (!state.isKeyboardVisible) {
                    reduceState {
                        copy(
                            isSearchMode = false,
                            searchResults = emptyList()
                        )
                    }
                }
            }

            ChainSelectorAction.CompleteSearchClick -> {
                // Does nothing in this view model.
                return
            }

            is ChainSelectorAction.SearchQueryChanged -> {
                // Only the text flow changes here. The state's searchQuery is updated later by the
                // debounced search stage, in normalized form.
                searchQueryState.value = action.query
            }

            is ChainSelectorAction.KeyboardVisibilityChanged -> {
                val isVisiblePrevious = state.isKeyboardVisible
                // The incoming visibility is compared with isKeyboardVisible, not with
                // isSearchMode. So a keyboard that hides while a query is still set leaves
                // search mode on, and a later show event is still recorded.
                if (isVisiblePrevious == action.isVisible) {
                    return
                }

                // Search mode turns on with the keyboard. When the keyboard hides, search mode
                // stays on only while the state holds a non-blank query. For example, hiding with
                // searchQuery "arb" keeps the mode and results, while hiding with a blank query
                // clears both.
                val isSearchModeUpdate = when {
                    action.isVisible -> true
                    else -> !state.searchQuery.isNullOrBlank()
                }

                reduceState {
                    val isSearchMode = when {
                        action.isVisible -> true
                        else -> !state.searchQuery.isNullOrBlank()
                    }

                    copy(
                        isKeyboardVisible = action.isVisible,
                        isSearchMode = isSearchMode,
                        searchResults = if (isSearchModeUpdate) searchResults else emptyList()
                    )
                }
            }

            is ChainSelectorAction.PinAction -> {
                // Pin and unpin share togglePinChain and differ only in the target state.
                togglePinChain(action.chainCode, true)
            }
            is ChainSelectorAction.UnpinAction -> {
                togglePinChain(action.chainCode, false)
            }
            ChainSelectorAction.ChainBannerClick -> {
                // Two effects are posted in order: first the banner tap signal, then Dismiss
                // without a chain.
                postSideEffect(ChainSelectorSideEffect.SendResultNotionChainNameSpaceClicked)
                postSideEffect(ChainSelectorSideEffect.Dismiss(null))
            }
        }
    }

    override fun handleSideEffect(sideEffect: ChainSelectorSideEffect) {
        // Runs the base handling first. LaunchAvailableChains closes the picker with Dismiss(null)
        // and opens the chain list screen for the account and selected chain, which is the same
        // screen EditClick opens. Other effects need nothing here.
        super.handleSideEffect(sideEffect)
        when (sideEffect) {
            is ChainSelectorSideEffect.LaunchAvailableChains -> {
                postSideEffect(ChainSelectorSideEffect.Dismiss(null))
                router.navigateTo(appScreens.ChainListScreen(state.accountAddress, state.selectedChain.chainCode))
            }
            else -> Unit
        }
    }

    // Dagger generates this factory. Each named parameter binds to the constructor parameter with
    // the same @Assisted name, so the order may differ from the constructor. The constructor's
    // default values never apply through it, since every assisted value is passed.
    @AssistedFactory
    interface Factory {

        fun create(
            accountAddress: String,
            @Assisted("SELECTED_CHAIN_EVM_ID") selectedChainCode: ChainCode?,
            @Assisted("EXCLUDED_CHAIN_EVM_ID") excludedChainCode: ChainCode?,
            chainFilterMode: ChainFilterMode,
            isAllOptionVisible: Boolean,
            @Assisted("IS_AVAILABLE_OPTION_VISIBLE") isAvailableOptionVisible: Boolean,
            @Assisted("SCREEN_NAME") screenName: String?,
            @Assisted("SHOW_ZERO_BALANCES") showZeroBalances: Boolean,
        ): ChainSelectorViewModel
    }
}
