/*
 * Drives a chain-list screen that offers chains to pick, searches them, lets the user pin or unpin
 * chains and opens the add/edit chain screens. The constructor builds the first state, and init
 * then records whether the account's portfolio is empty. onCreated starts three subscriptions:
 * chain observation fills choices and sections, the search pipeline turns searchQueryState text
 * into searchResults, and the shimmer flow watches loading during search. handle turns user
 * actions into state changes or side effects, and handleSideEffect turns those side effects into
 * router navigation. All of these read and write the shared container state.
 */
package io.dalledor.android.feature.chains.list.presentation

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.commonEffectError
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.common.filterByChainNameSpace
import io.dalledor.android.domain.chains.mapper.ChainSectionMapper
import io.dalledor.android.domain.chains.useCase.AddOrEditChainInteractor
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.feature.chains.list.mapper.ChainListUIStateMapper
import io.dalledor.android.feature.chains.list.state.ChainListState
import io.dalledor.android.feature.chains.list.state.ChainListUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.defaultCoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlowable

/**
 * Takes an optional account address and preselected chain code as assisted arguments; every other
 * dependency is injected.
 */
class ChainListViewModel @AssistedInject constructor(
    @Assisted("ACCOUN_ADDRESS") accountAddress: String?,
    @Assisted("SELECTED_CHAIN_ID") selectedChainCode: ChainCode?,
    resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val appScreens: AppScreens,
    private val chainUseCaseProvider: ChainUseCaseProvider,
    private val appDispatchers: AppDispatchers,
    settingsUseCaseProvider: SettingsUseCasesProvider,
    accountUseCaseProvider: AccountsUseCases,
    private val chainSectionMapper: ChainSectionMapper,
    private val _addOrEditChainInteractor: Lazy<AddOrEditChainInteractor>
) : BaseViewModel<ChainListState, ChainListSideEffect, ChainListUIState, ChainListAction>(
    ChainListState(
        // With at most one own account the "all wallets" mode falls back to that account
        accountAddress = if (accountAddress == "all_wallets") {
            /**
             * The accounts are read synchronously while the first state is built: zero accounts
             * give null, one account gives its address, and two or more keep "all_wallets".
             */
            val accounts = accountUseCaseProvider.getMyAccountsUseCase()
            if (accounts.size <= 1) accounts.firstOrNull()?.address else accountAddress
        } else {
            accountAddress
        },
        selectedChainCode = selectedChainCode,
        isTestnetEnabled = settingsUseCaseProvider.getEnabledTestNetsUseCase()
    ),
    uiMapper = ChainListUIStateMapper(resourceManager)
) {

    private companion object {

        /**
         * Milliseconds the search text must stay unchanged before the query passes on.
         */
        const val SEARCH_DEBOUNCE = 300L
        /**
         * Milliseconds per sampling window after debounce; at most one query passes per window.
         */
        const val SEARCH_SAMPLE = 100L
    }

    // Resolved from the Lazy only on first access, which happens only when a search result is
    // selected.
    private val addOrEditChainInteractor by _addOrEditChainInteractor

    // Raw text-field value, kept outside the container state; the search pipeline reads queries
    // from here rather than from state.searchQuery.
    val searchQueryState = MutableStateFlow(
        TextFieldValue(
            text = "",
            selection = TextRange(0)
        )
    )

    init {
        intent {
            appDispatchers.io
            // isEmptyWallet is true only when an address exists and its portfolio value equals
            // 0.0; a null address gives null == 0.0, which is false.
            val isEmptyWallet = state.accountAddress?.let {
                accountUseCaseProvider.getTotalPortfolioUseCase(it)
            }?.value == 0.0
            reduceState {
                copy(isWalletEmpty = isEmptyWallet)
            }
        }
    }

    // Subscribes on the RxJava IO scheduler; each emitted list replaces choices and sections, and
    // an error is shown as a snackbar.
    private fun observeChains() {
        chainUseCaseProvider.observeAllChainsUseCase(state.accountAddress)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { list ->
                    reduceState {
                        // Entries with slug "all" are kept out of choices, but the mapper receives
                        // the full list, together with a flag that is true only for a non-blank
                        // address whose wallet is not empty.
                        copy(
                            isLoading = false,
                            choices = list.filter { it.chainInfo.chainSlug != "all" },
                            sections = chainSectionMapper
                                .map(
                                    state.accountAddress.isNullOrBlank().not() && !state.isWalletEmpty,
                                    list,
                                    false
                                )
                        )
                    }
                },
                { e ->
                    commonEffectError(errorHandler, e) { _, msg ->
                        postCommonSideEffect(
                            CommonSideEffect.ShowSnackBar(msg)
                        )
                    }
                }
            ).connect()
    }

    // drop(1) skips the state already present when collection starts. After the filter, only true
    // values remain, so distinctUntilChanged lets through just the first entry into search mode,
    // and the inner query flow is subscribed once per call of this method.
    private fun subscribeOnSearchChanges() {
        container.stateFlow
            .drop(1)
            .map { it.isSearchMode }
            .filter { it }
            .distinctUntilChanged()
            .asFlowable(Dispatchers.IO)
            .flatMap {
                // Normalises the text; for example "  Eth/ " becomes "eth". distinctUntilChanged
                // on the normalised text means cursor or selection changes alone do not trigger a
                // search.
                searchQueryState
                    .map { it.text.trim().lowercase().trimEnd('/', '\n', ' ') }
                    .distinctUntilChanged()
                    .debounce(SEARCH_DEBOUNCE)
                    .sample(SEARCH_SAMPLE)
                    .asFlowable(Dispatchers.IO)
            }
            .doOnEach {
                // The previous query is read before it is overwritten. Results are cleared when
                // the previous query was blank or the new one is blank; otherwise they stay
                // visible until new results arrive. isLoading is true only for a non-blank query.
                val actualSearchQuery = state.searchQuery
                val event = it.value
                reduceState {
                    copy(
                        isLoading = !event.isNullOrBlank(),
                        showShimmerSearch = false,
                        searchQuery = event,
                        searchResults = if (actualSearchQuery.isNullOrBlank()) {
                            // Query was empty
                            emptyList()
                        } else if (event?.isBlank() == true) {
                            // Query was not empty and now it is empty
                            emptyList()
                        } else {
                            // Query was not empty and has not been cleared
                            searchResults
                        }
                    )
                }
            }
            .filter {
                // Blank queries stop here; their state was already reset in doOnEach, so no search
                // runs for them.
                it.isNullOrBlank().not()
            }
            .switchMap {
                // switchMap drops an unfinished search when a newer query arrives; the current
                // choices' balance entities are passed along.
                chainUseCaseProvider.searchUseCase(
                    query = it,
                    balances = state.choices.mapNotNull { block -> block.chainBalanceEntity }
                )
            }
            .subscribe(
                { list ->
                    reduceState {
                        // Results are unwrapped to their balance entities and then narrowed by
                        // filterByChainNameSpace for the current account address.
                        copy(
                            isLoading = false,
                            searchResults = list
                                .map {
                                    it.chainInfoBalanceEntity
                                }
                                .filterByChainNameSpace(state.accountAddress)
                        )
                    }
                },
                { e ->
                    reduceError(errorHandler, e) { state, _ ->
                        state.copy(
                            isLoading = false,
                            searchResults = emptyList()
                        )
                    }
                    // An error ends the Rx chain, so after resetting loading and results the
                    // method builds a new one, which again skips its first state and waits for
                    // search mode.
                    subscribeOnSearchChanges()
                }
            )
            .connect()
    }

    // Emits true while a search is loading; debounce means the shimmer appears only if that stays
    // true for SHIMMER_TIMEOUT.
    private fun subscribeOnShimmerFlow() {
        val shimmerFlow = container.stateFlow
            .map { it.isLoading && it.isSearchMode }
            .debounce(SHIMMER_TIMEOUT)
        viewModelScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
            // False values do nothing here; showShimmerSearch is set back to false by the search
            // pipeline's doOnEach.
            shimmerFlow.collectLatest { shouldLoad ->
                if (shouldLoad) {
                    reduceState {
                        copy(
                            showShimmerSearch = true,
                            searchResults = emptyList()
                        )
                    }
                }
            }
        }
    }

    // The subscriptions start only here, so no chain or search updates reach the state before
    // onCreated runs.
    override fun onCreated() {
        super.onCreated()
        observeChains()
        subscribeOnSearchChanges()
        subscribeOnShimmerFlow()
        analyticsManager.trackOpenedScreen("Settings Networks")
    }

    override fun handle(action: ChainListAction) {
        when (action) {
            is ChainListAction.ChainClick -> {
                // The chain is looked up in choices first, then in search results; an unknown code
                // returns without any side effect.
                val chain =
                    (state.choices + state.searchResults).firstOrNull { it.chainInfo.chainCode == action.chainCode }?.chainInfo
                        ?: return
                postSideEffect(
                    ChainListSideEffect.EditChain(
                        chainInfo = chain
                    )
                )
            }

            is ChainListAction.SelectChain -> {
                // A chain found in choices is returned directly. A chain found only in search
                // results is saved through the interactor first, then returned.
                state.choices.firstOrNull { it.chainInfo.chainCode == action.chainCode }?.chainInfo?.let {
                    postSideEffect(ChainListSideEffect.ReturnResult(chainInfo = it))
                } ?: state.searchResults
                    .firstOrNull { it.chainInfo.chainCode == action.chainCode }
                    ?.chainInfo
                    ?.let {
                        addOrEditChainInteractor.save(it)
                        postSideEffect(ChainListSideEffect.ReturnResult(chainInfo = it))
                    }
                // Back is posted in every case, including when no chain matched the code.
                postSideEffect(ChainListSideEffect.Back)
            }

            is ChainListAction.SearchChanged -> {
                // Only updates the text; debounce and search happen in the search pipeline.
                searchQueryState.value = action.query
            }

            ChainListAction.AddChainClick -> postSideEffect(ChainListSideEffect.AddChain)
            ChainListAction.BackClick -> {
                // In search mode, Back leaves search and clears both the state query and the text
                // field; otherwise it closes the screen.
                if (state.isSearchMode) {
                    reduceState {
                        copy(isSearchMode = false, searchQuery = "")
                    }
                    searchQueryState.value = TextFieldValue("")
                } else {
                    postSideEffect(ChainListSideEffect.Back)
                }
            }

            ChainListAction.SearchClick -> reduceState { copy(isSearchMode = true) }
            is ChainListAction.PinChainClick -> {
                // The new flag is the inverse of the item's shown pin state.
                val value = !action.uiItem.isPinned
                reduceState {
                    copy(
                        isInEditMode = true,
                        editPinnedChainInfos = state.editPinnedChainInfos
                            .toMutableList()
                            .apply {
                                // editPinnedChainInfos keeps one pair per chain code: an existing
                                // pair is replaced, otherwise a new pair is appended.
                                val index =
                                    indexOfFirst {
                                        it.first == action.uiItem.chainItem.chainCode
                                    }
                                if (index != -1) {
                                    this[index] =
                                        action.uiItem.chainItem.chainCode to value
                                } else {
                                    this.add(
                                        action.uiItem.chainItem.chainCode to value
                                    )
                                }
                            }
                    )
                }
            }
            // Discards the pending pin changes without persisting them.
            ChainListAction.CancelEditModeClick ->
                reduceState {
                    copy(
                        isInEditMode = false,
                        editPinnedChainInfos = emptyList()
                    )
                }
            ChainListAction.SaveClick -> {
                // Passes the pending code-to-flag pairs to the use case, then leaves edit mode and
                // empties the list.
                chainUseCaseProvider.togglePinStateForListUseCase(state.editPinnedChainInfos)
                reduceState {
                    copy(isInEditMode = false, editPinnedChainInfos = emptyList())
                }
            }
            ChainListAction.ClearClick -> {
                // The search pipeline then receives a blank query, which clears the results.
                searchQueryState.value = TextFieldValue("")
            }

            else -> Unit
        }
    }

    // The base handler runs first; then each navigation effect passes the current account address
    // on to the next screen.
    override fun handleSideEffect(sideEffect: ChainListSideEffect) {
        super.handleSideEffect(sideEffect)
        when (sideEffect) {
            is ChainListSideEffect.EditChain -> {
                router.navigateTo(
                    appScreens.AddOrEditChainScreen(
                        chainInfoParcelable = sideEffect.chainInfo,
                        walletAddress = state.accountAddress
                    )
                )
            }

            ChainListSideEffect.AddChain -> {
                // A null chain opens the screen for adding a new chain instead of editing one.
                router.navigateTo(
                    appScreens.AddOrEditChainScreen(
                        chainInfoParcelable = null,
                        walletAddress = state.accountAddress
                    )
                )
            }

            ChainListSideEffect.Back -> {
                router.exit()
            }

            ChainListSideEffect.LaunchChainList -> {
                // Opens a new list with no account and no preselected chain.
                router.navigateTo(
                    appScreens.ChainListScreen(
                        accountAddress = null,
                        selectedChainCode = null
                    )
                )
            }

            else -> Unit
        }
    }

    // The @Assisted keys must match the constructor's keys so each argument reaches the right
    // parameter.
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("ACCOUN_ADDRESS")
            accountAddress: String?,
            @Assisted("SELECTED_CHAIN_ID")
            selectedChainCode: ChainCode?
        ): ChainListViewModel
    }
}
