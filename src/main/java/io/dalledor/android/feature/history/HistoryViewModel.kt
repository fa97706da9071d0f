/*
 * Drives the transaction history screens across their HistoryMode variants as an MVI view model.
 * UI actions arrive in handle, every change goes through reduceState as a new HistoryState, and
 * opening a bottom sheet is posted as a HistorySideEffect. Loading funnels into fetchHistory,
 * which requests pages of 25 from the network, merges each page with the pages already shown, and
 * falls back to the cached feed when offline or on error. The observers started in initializeData
 * reset the feed and pass a freshly built state to fetchHistory. Only one network fetch is live at
 * a time, held in historyFeedDisposable, while the other subscriptions go through connect.
 */
package io.dalledor.android.feature.history

import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.data.model.HistoryUpdatesManager
import io.dalledor.android.core.data.model.db.mappers.HistoryActionMapper
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.interactor.GetTransactionsInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.socket.legacy.model.HistoryFilters
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase
import io.dalledor.android.domain.history.useCase.HistoryUseCases
import io.dalledor.android.feature.history.mapper.ChainInfoFilterUIMapper
import io.dalledor.android.feature.history.mapper.HistoryUIStateMapper
import io.dalledor.android.feature.history.state.HistoryState
import io.dalledor.android.feature.history.state.HistoryUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.models.HistoryMode
import io.dalledor.android.navigation.models.NotificationExtras
import io.dalledor.android.ui.extensions.getTitle
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.defaultCoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal const val KEY_ACCOUNT_ADDRESS = "KEY_ACCOUNT_ADDRESS"

internal const val KEY_MODE = "KEY_MODE"

internal const val KEY_ASSET_CODE = "KEY_ASSET_CODE"

internal const val KEY_DEEPLINK_ACTION_TO_OPEN = "KEY_DEEPLINK_ACTION_TO_OPEN"

/**
 * Takes the mode and the optional address, asset code and deeplink action at runtime. A missing
 * address becomes an empty string in the initial state. Every non-search mode starts with the
 * loader showing, while search modes start idle until a query arrives.
 */
class HistoryViewModel @AssistedInject constructor(
    @Assisted("KEY_ACCOUNT_ADDRESS") accountAddress: String?,
    @Assisted("KEY_ASSET_CODE") assetCode: String?,
    @Assisted("KEY_MODE") mode: HistoryMode,
    @Assisted("KEY_DEEPLINK_ACTION_TO_OPEN") private val deeplinkActionToOpen: NotificationExtras.ActionDetails?,
    private val historyUseCases: HistoryUseCases,
    private val getChainsUseCase: GetAllAvailableChainsUseCase,
    private val getTransactionsInteractor: GetTransactionsInteractor,
    private val getAccountInteractor: GetAccountInteractor,
    private val errorHandler: ErrorHandler,
    private val appScreens: AppScreens,
    private val router: Router,
    private val analyticsManager: AnalyticsManager,
    private val resourceManager: ResourceManager,
    networkProvider: NetworkConnectivityProvider,
    historyUIStateMapper: HistoryUIStateMapper,
) : BaseViewModel<HistoryState, HistorySideEffect, HistoryUIState, HistoryAction>(
        initialState = HistoryState(
            accountAddress = accountAddress.orEmpty(),
            assetCode = assetCode,
            mode = mode,
            isLoading = mode.isNotSearchMode(),
        ),
        historyUIStateMapper,
    ) {

    /**
     * Holds the single network page request. Each fetchHistory disposes it before starting
     * another, so the result of a superseded request is dropped. ClearSearchQueryClick and
     * onCleared dispose it too.
     */
    private var historyFeedDisposable: Disposable? = null
    private val networkProvider: NetworkConnectivityProvider = networkProvider

    override fun onCreated() {
        super.onCreated()
        analyticsManager.trackOpenedScreen("Activity")
        // When opened from a notification deeplink, fetches that one action by id, timestamp and
        // account. It then opens the details sheet the same way a tapped list item does; failures
        // only reach the error handler.
        deeplinkActionToOpen?.let { actionDetails ->
            connect(
                historyUseCases.fetchActionDetailsUseCase(
                    actionDetails.actionId,
                    actionDetails.timestamp,
                    actionDetails.accountAddress
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { openActionDetailsBottomSheet(it) },
                        { errorHandler.proceed(it) }
                    )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads the network filter options once, skipping chains that are not added and the
        // aggregate chain with slug all. The list is not reloaded while it is non-empty.
        if (state.availableChains.isEmpty()) {
            reduceState {
                copy(
                    availableChains = getChainsUseCase()
                        .filter { it.isAdded() && it.chainSlug != "all" }
                        .map(ChainInfoFilterUIMapper::map)
                )
            }
        }
        // The flag is cleared before initializeData runs, so further resumes do not repeat the
        // setup. onDestroyed sets the flag again, so a later onResume runs initializeData anew.
        if (state.shouldInitObserve) {
            reduceState { copy(shouldInitObserve = false) }
            initializeData()
        }
    }

    override fun onDestroyed() {
        reduceState { copy(shouldInitObserve = true) }
        super.onDestroyed()
    }

    override fun onCleared() {
        super.onCleared()
        // Only the fetch subscription is disposed here; subscriptions handed to connect are not
        // touched by this method.
        historyFeedDisposable?.dispose()
    }

    /**
     * Dispatches each UI action. LoadMore and Refresh run in an IO coroutine with the default
     * exception handler; the other actions run on the calling thread.
     */
    override fun handle(action: HistoryAction) {
        when (action) {
            is HistoryAction.LoadMore -> viewModelScope.launch(
                context = Dispatchers.IO + defaultCoroutineExceptionHandler
            ) {
                // Skips while a page is loading, which avoids duplicate page requests, and also
                // skips when nothing is loaded yet. The current state carries the loaded items and
                // their cursor, so fetchHistory asks for the following page and keeps the items
                // already shown.
                if (!state.isLoading && state.historyFeed.items.isNotEmpty()) {
                    reduceState { copy(isLoading = true) }
                    fetchHistory()
                }
            }
            is HistoryAction.Refresh -> viewModelScope.launch(
                context = Dispatchers.IO + defaultCoroutineExceptionHandler
            ) {
                // In search mode nothing is refreshed until a query has been entered.
                if (state.mode.isSearchMode() && state.filters.searchQuery.isNullOrEmpty()) return@launch

                // isRefreshing is set both on the stored state and on the snapshot passed to
                // fetchHistory. Because of it, fetchHistory does not merge the old items, so the
                // result replaces the list. The snapshot's new, empty DataPagination is where the
                // request takes its cursor from.
                val newState = state.copy(isRefreshing = true)
                reduceState { newState }
                fetchHistory(newState.copy(historyFeed = DataPagination(items = mutableListOf())))
            }
            is HistoryAction.HistoryActionClick -> state
                .historyFeed
                .items
                .find { it.id == action.id }
                ?.let(::openActionDetailsBottomSheet)
            is HistoryAction.AddressChanged -> updateAccountAddress(action.address)
            is HistoryAction.FiltersButtonClick -> showFiltersBottomSheet()
            is HistoryAction.SearchBarClick -> {
                // Only three list modes have a search counterpart: portfolio and activity history
                // map to SearchPortfolioHistory, and account history maps to SearchAccountHistory.
                // Any other mode, including the search modes, ignores the click.
                val searchMode = when (state.mode) {
                    HistoryMode.PortfolioHistory,
                    HistoryMode.ActivityHistory ->

                        HistoryMode.SearchPortfolioHistory
                    HistoryMode.AccountHistory ->

                        HistoryMode.SearchAccountHistory
                    else -> null
                }
                if (searchMode != null) {
                    router.navigateTo(
                        appScreens.SearchHistoryScreen(state.accountAddress, searchMode),
                    )
                }
            }
            is HistoryAction.SearchQueryChanged -> {
                // A blank query, for example three spaces, clears the list and hides the loader
                // without sending a request. A non-blank query starts from an empty feed whose
                // filters hold only the query, so every other filter takes its default.
                val shouldFetch = action.searchQuery.isNotBlank()
                val newState = state.copy(
                    filters = HistoryFilters(searchQuery = action.searchQuery),
                    historyFeed = DataPagination(items = mutableListOf()),
                    isLoading = shouldFetch,
                )
                reduceState { newState }
                if (shouldFetch) {
                    fetchHistory(newState)
                }
            }
            HistoryAction.Back -> router.exit()
            HistoryAction.ClearSearchQueryClick -> {
                // Disposes the running search request first, so its late result cannot refill the
                // cleared list.
                historyFeedDisposable?.dispose()
                reduceState {
                    copy(
                        filters = HistoryFilters(searchQuery = ""),
                        historyFeed = DataPagination(items = mutableListOf()),
                        isLoading = false,
                    )
                }
            }
            is HistoryAction.FilterSettingsChanged -> onFilterSettingsChanged(action.filterOptions)
        }
    }

    /**
     * Picks what to observe from the mode. Portfolio and activity history load through the
     * account-list observer, which fetches once it sees a changed, non-empty list. The other
     * non-search modes fetch directly when nothing is loaded yet. When an asset code is set they
     * also follow the default account, which reloads on an address change.
     */
    private fun initializeData() {
        if (state.mode.isNotSearchMode()) {
            when (state.mode) {
                HistoryMode.ActivityHistory,
                HistoryMode.PortfolioHistory,
                -> observeMyAccountListStateChange()
                else -> when (state.assetCode.isNullOrBlank()) {
                    false -> {
                        observeDefaultAccount()
                        if (state.historyFeed.items.isEmpty()) {
                            fetchHistory()
                        }
                    }
                    else -> {
                        if (state.historyFeed.items.isEmpty()) {
                            fetchHistory()
                        }
                    }
                }
            }
            // Reloads on pending-history updates only in non-search modes.
            observePendingActionsStateChange()
        }

        // SearchPortfolioHistory tracks the address list so its queries can cover every account.
        // The observer does not fetch in search mode.
        if (state.mode == HistoryMode.SearchPortfolioHistory) {
            observeMyAccountListStateChange()
        }

        // Following the globally selected chain applies only to account and portfolio history;
        // hidden-balance tracking below applies in every mode.
        if (state.mode == HistoryMode.AccountHistory ||
            state.mode == HistoryMode.PortfolioHistory
        ) {
            observeSelectedChainChange()
        }

        if (state.mode == HistoryMode.AccountHistory) {
            analyticsManager.trackOpenedScreen(
                "History",
                state.accountAddress
            )
        }
        observeHiddenBalanceStateChange()
    }

    /**
     * Reads the local cached feed, scoped the same way as fetchHistory: one address for account
     * and asset history, the address list otherwise. Filters are not passed to the cache, so each
     * emission replaces the feed and resets filters to their defaults. An error shows an empty
     * list instead, and both paths clear the loading flags.
     */
    private fun observeCachedHistoryFeed() {
        val (accountAddress, accountAddressList) = when (state.mode) {
            HistoryMode.AccountHistory,
            HistoryMode.AssetHistory,
            -> state.accountAddress to null
            else -> null to state.accountAddressList
        }
        connect(
            historyUseCases.getCachedHistoryFeedUseCase(
                accountAddress = accountAddress,
                accountAddressList = accountAddressList,
            )
                .observeOn(Schedulers.io())
                .subscribe(
                    { cachedHistoryActions ->
                        reduceState {
                            copy(
                                filters = HistoryFilters(),
                                historyFeed = DataPagination(items = cachedHistoryActions.toMutableList()),
                                isLoading = false,
                                isRefreshing = false,
                            )
                        }
                    },
                    {
                        reduceState {
                            copy(
                                filters = HistoryFilters(),
                                historyFeed = DataPagination(items = mutableListOf()),
                                isLoading = false,
                                isRefreshing = false,
                            )
                        }
                    },
                )
        )
    }

    /**
     * Callers that reduce a new state pass that same snapshot here, so the request is built from
     * it even if the stored state changes in the meantime. Without a snapshot, the current state
     * is used.
     */
    private fun fetchHistory(fetchState: HistoryState? = null) {
        val state = fetchState ?: state
        historyFeedDisposable?.dispose()
        if (networkProvider.hasInternet()) {
            // Account, asset and account-search modes query one address. The other modes query the
            // account list, sent as an empty list when none is set.
            val (accountAddress, accountAddressList) = when (state.mode) {
                HistoryMode.AccountHistory,
                HistoryMode.AssetHistory,
                HistoryMode.SearchAccountHistory,
                -> state.accountAddress to null
                else -> null to state.accountAddressList
            }
            // Every request asks for 25 items. The chain slug and the filters both come from the
            // snapshot's filters, and the cursor comes from the snapshot's feed.
            historyFeedDisposable = historyUseCases.fetchHistoryFeedUseCase(
                accountAddress = accountAddress,
                accountAddressList = accountAddressList.orEmpty(),
                assetCode = state.assetCode,
                chainSlug = state.filters.chain.chainSlug,
                filters = state.filters,
                nextPageCursor = state.historyFeed.historyActionsCursor,
                limit = 25,
                shouldRefreshPendingTransactions = true,
            )
                .doOnSubscribe { reduceState { copy(isLoading = true) } }
                .doOnNext {
                    // Keep already loaded pages unless refreshing; a short page means there is nothing more to load
                    val isLastPage = it.items.size < 25
                    // isLastPage is measured on the fetched page before the merge. With 40 items
                    // loaded and a 10-item page, 10 < 25 marks the last page even though the
                    // merged list holds 50. The isRefreshing value read here is the snapshot's,
                    // not the live state's.
                    if (!state.isRefreshing) {
                        it.addItemsToTop(state.historyFeed.items)
                    }
                    if (isLastPage) {
                        it.additionalParams.clear()
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { handleHistoryFeed(it) },
                    { handleHistoryFeedError(it) },
                )
        } else if (!state.isSearchMode) {
            // Offline outside search mode, the cached feed is shown. An offline search only stops
            // the loaders, since the cache read takes no query.
            observeCachedHistoryFeed()
        } else {
            reduceState { copy(isLoading = false, isRefreshing = false) }
        }
    }

    /**
     * Replaces the whole feed with the merged page list and ends both loaders.
     */
    private fun handleHistoryFeed(history: DataPagination<HistoryActionDB>) {
        reduceState {
            copy(
                historyFeed = history,
                isLoading = false,
                isRefreshing = false,
            )
        }
    }

    private fun handleHistoryFeedError(throwable: Throwable) {
        errorHandler.proceed(throwable)
        reduceState { copy(isLoading = false, isRefreshing = false) }
        // Falls back to the cache only when the state allows it and nothing is on screen. A failed
        // next-page request therefore keeps the pages already loaded.
        if (state.canDisplayCachedHistoryFeed &&
            state.historyFeed.items.isEmpty()
        ) {
            observeCachedHistoryFeed()
        }
    }

    /**
     * Only emissions whose address differs from the current one pass the filter. An empty default
     * account yields a null address, which passes when an address is set but is then dropped by
     * the let, so nothing changes.
     */
    private fun observeDefaultAccount() {
        connect(
            getAccountInteractor.observeDefaultAccount()
                .subscribeOn(Schedulers.io())
                .filter { it.toNullable()?.addressName?.address != state.accountAddress }
                .subscribe(
                    { it.toNullable()?.addressName?.address?.let(::updateAccountAddress) },
                    { errorHandler.proceed(it) },
                ),
        )
    }

    /**
     * Mirrors the hidden-balance setting into state and reduces only when the value actually
     * changes.
     */
    private fun observeHiddenBalanceStateChange() {
        connect(
            getTransactionsInteractor.observeBalanceHidden()
                .subscribe(
                    { isHidden ->
                        if (isHidden != state.hideBalance) {
                            reduceState { copy(hideBalance = isHidden) }
                        }
                    },
                    { errorHandler.proceed(it) },
                ),
        )
    }

    private fun observeMyAccountListStateChange() {
        connect(
            getAccountInteractor.observeMyAccounts()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { accounts ->
                        val addressList = accounts.map { it.addressName.address }
                        // The list counts as changed when none is stored, when the sizes differ,
                        // or when a stored address is missing from the new list. Going from [A,B]
                        // to [A,C] keeps the size 2, but the intersection {A} has size 1, so the
                        // feed refetches. Going from [A,B] to [B,A] does not refetch.
                        if (state.accountAddressList.isEmpty() ||
                            state.accountAddressList.size != addressList.size ||
                            state.accountAddressList.intersect(addressList.toSet()).size != state.accountAddressList.size
                        ) {
                            // A change always clears the feed. Loading and fetching happen only
                            // for a non-empty list outside search mode, so search mode just
                            // records the addresses.
                            val newState = state.copy(
                                accountAddressList = addressList,
                                historyFeed = DataPagination(items = mutableListOf()),
                                isLoading = accounts.isNotEmpty() && !state.isSearchMode,
                            )
                            reduceState { newState }
                            if (accounts.isNotEmpty() && !state.isSearchMode) {
                                fetchHistory(newState)
                            }
                        }
                    },
                    { errorHandler.proceed(it) },
                ),
        )
    }

    private fun observePendingActionsStateChange() {
        connect(
            HistoryUpdatesManager.getHistoryUpdateEvents()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { hasUpdates ->
                        if (hasUpdates) {
                            val newState = state.copy(
                                filters = HistoryFilters(),
                                historyFeed = DataPagination(items = mutableListOf()),
                                isLoading = true,
                            )
                            reduceState { newState }
                            fetchHistory(newState)
                        }
                    },
                    { errorHandler.proceed(it) },
                ),
        )
    }

    private fun observeSelectedChainChange() {
        connect(
            getTransactionsInteractor.observeSelectedChain()
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .subscribe(
                    { selectedChain ->
                        if (selectedChain.chainCode != state.filters.chain.chainCode) {
                            val newState = state.copy(
                                filters = HistoryFilters(
                                    assetType = state.filters.assetType,
                                    transactionTypes = state.filters.transactionTypes,
                                    chain = selectedChain,
                                ),
                                historyFeed = DataPagination(items = mutableListOf()),
                                isLoading = true,
                            )
                            reduceState { newState }
                            fetchHistory(newState)
                        }
                    },
                    { errorHandler.proceed(it) },
                ),
        )
    }

    /**
     * Turns the filter sheet's selections back into HistoryFilters. Keys are the group ids
     * R.string.transaction_type, asset_type and networks, and values are the chosen option ids as
     * built in showFiltersBottomSheet. A group missing from the map keeps its default: no
     * transaction types, all assets, and chain id -1.
     */
    private fun onFilterSettingsChanged(filterOptions: Map<Int, List<Int>>) {
        // In these modes the chain follows the globally selected chain, so the filter sheet keeps it unchanged
        val shouldUpdateChain = (
            state.mode == HistoryMode.PortfolioHistory ||
                state.mode == HistoryMode.AccountHistory
            )
        var selectedTransactionTypes: List<HistoryFilters.TransactionType> = emptyList()
        var selectedAssetType: HistoryFilters.AssetType = HistoryFilters.AssetType.ALL
        var selectedChainId: Int = -1
        filterOptions.forEach { (k, v) ->
            if (k == R.string.transaction_type) {
                // Option ids are the TransactionType title resources, so this map inverts
                // getTitle. An id that matches no type makes getValue throw.
                val enumsByName = HistoryFilters.TransactionType.entries
                    .associateBy { it.getTitle() }
                selectedTransactionTypes = v.map { typeId -> enumsByName.getValue(typeId) }
            }
            if (k == R.string.asset_type) {
                // The radio group allows one choice at most. None means ALL, and the tokens or
                // nfts id picks that type; more than one choice or an unknown id throws.
                selectedAssetType = when {
                    v.isEmpty() -> HistoryFilters.AssetType.ALL
                    v.size > 1 -> throw IllegalArgumentException("Cannot satisfy multiple choices for RadioGroup")
                    v.first() == R.string.tokens -> HistoryFilters.AssetType.TOKENS
                    v.first() == R.string.nfts -> HistoryFilters.AssetType.NFTs
                    else -> throw IllegalArgumentException("Unknown choices")
                }
            }
            if (k == R.string.networks) {
                // With no network chosen, the id of a listed chain with slug all is used, or -1
                // when no such chain is listed. Otherwise the first chosen id wins.
                selectedChainId = when {
                    v.isEmpty() -> state
                        .availableChains
                        .find { it.chain.chainSlug == "all" }
                        ?.id
                        ?: -1
                    else -> v.first()
                }
            }
        }
        // When no listed chain has the selected id, ChainInfo.all is used.
        val selectedChain = state.availableChains.find { it.id == selectedChainId }?.chain
            ?: ChainInfo.all

        // Returns early when nothing changed, so closing the sheet without edits does not reload.
        // In portfolio and account history the chain term is always true, so a network pick alone
        // never counts as a change there.
        val hasNotChanged = state.filters.assetType == selectedAssetType &&
            state.filters.transactionTypes == selectedTransactionTypes &&
            (shouldUpdateChain || state.filters.chain.chainCode == selectedChain.chainCode)
        if (hasNotChanged) return

        // The rebuilt filters hold no search query, and the feed reloads from empty.
        val newState = state.copy(
            filters = HistoryFilters(
                assetType = selectedAssetType,
                transactionTypes = selectedTransactionTypes,
                chain = if (shouldUpdateChain) state.filters.chain else selectedChain,
            ),
            historyFeed = DataPagination(items = mutableListOf()),
            isLoading = true,
        )
        reduceState { newState }
        fetchHistory(newState)
    }

    /**
     * Nothing opens when toJson returns null. isPortfolioScreen is true whenever an account
     * address list is held in state.
     */
    private fun openActionDetailsBottomSheet(historyActionDB: HistoryActionDB) {
        try {
            HistoryActionMapper.toJson(historyActionDB)
                ?.let { historyAction ->
                    postSideEffect(
                        HistorySideEffect.OpenActionDetailsBottomSheet(
                            actionAsJson = historyAction,
                            accountAddress = historyActionDB.accountAddress,
                            isPortfolioScreen = state.accountAddressList.isNotEmpty(),
                        ),
                    )
                }
        } catch (e: StackOverflowError) {
            // A StackOverflowError during serialization is caught and logged with the action's
            // address and date, and no sheet opens.
            errorHandler.logException(
                "Action Details Bottom Sheet failed to open error",
                "accountAddress=${historyActionDB.accountAddress}, actionDate=${historyActionDB.date}",
            )
        }
    }

    /**
     * Switching the address resets filters and feed. A blank address leaves the list empty without
     * a request; otherwise fetchHistory's doOnSubscribe turns the loader on.
     */
    private fun updateAccountAddress(accountAddress: String) {
        val newState = state.copy(
            accountAddress = accountAddress,
            filters = HistoryFilters(),
            historyFeed = DataPagination(items = mutableListOf()),
        )
        reduceState { newState }
        if (accountAddress.isNotBlank()) {
            fetchHistory(newState)
        }
    }

    /**
     * Builds the sheet's groups in this order: network (activity history only), asset type, then
     * transaction type. Each group id and option id is exactly what onFilterSettingsChanged
     * parses, and isActive marks the current filters so the sheet opens preselected.
     */
    private fun showFiltersBottomSheet() {
        val filters = mutableListOf<OptionItemUI>()
        if (state.mode == HistoryMode.ActivityHistory) {
            filters.add(
                OptionItemUI.OptionHeaderItemUI(
                    titleRes = R.string.network,
                ),
            )

            filters.add(
                OptionItemUI.FilterGroupItem(
                    resourceManager.getString(R.string.all_networks),
                    resourceManager.getString(R.string.all_networks),
                    OptionItemUI.RadioGroupItemUI(
                        id = R.string.networks,
                        options = state.availableChains.map {
                            // Option ids are the chain ids from availableChains, which the
                            // networks branch of onFilterSettingsChanged looks up again.
                            OptionItemUI.Option(
                                id = it.id,
                                title = it.name,
                                isActive = state.filters.chain.chainCode == it.chain.chainCode,
                                iconUrl = it.iconUrl,
                            )
                        },
                    ),
                    resourceManager.getString(R.string.filter_by_asset_type),
                    false,
                ),
            )
        }

        filters.add(
            OptionItemUI.OptionHeaderItemUI(
                titleRes = R.string.asset_type,
            ),
        )
        filters.add(
            OptionItemUI.FilterGroupItem(
                resourceManager.getString(R.string.all_assets),
                resourceManager.getString(R.string.all_assets),
                OptionItemUI.RadioGroupItemUI(
                    id = R.string.asset_type,
                    options = listOf(
                        OptionItemUI.Option(
                            id = R.string.tokens,
                            title =
                            resourceManager.getString(R.string.tokens),
                            isActive =
                            state.filters.assetType == HistoryFilters.AssetType.TOKENS,
                            iconUrl = null,
                        ),
                        OptionItemUI.Option(
                            id = R.string.nfts,
                            title =
                            resourceManager.getString(R.string.nfts),
                            isActive =
                            state.filters.assetType == HistoryFilters.AssetType.NFTs,
                            iconUrl = null,
                        ),
                    ),
                ),
                resourceManager.getString(R.string.filter_by_asset_type),
                false,
            ),
        )
        filters.add(
            OptionItemUI.OptionHeaderItemUI(
                titleRes = R.string.transaction_type,
            ),
        )
        // This is a checkbox group, so several types can be chosen, unlike the radio groups above.
        // Each option id is the type's title resource.
        filters.add(
            OptionItemUI.FilterGroupItem(
                resourceManager.getString(R.string.all_transactions),
                resourceManager.getString(R.string.filter_by_transaction_type),
                OptionItemUI.CheckboxGroupItemUI(
                    id = R.string.transaction_type,
                    options = HistoryFilters.TransactionType.entries.map { type ->
                        OptionItemUI.Option(
                            id = type.getTitle(),
                            title =
                            resourceManager.getString(
                                type.getTitle(),
                            ),
                            isActive = state.filters.transactionTypes.contains(type),
                            iconUrl = null,
                        )
                    },
                ),
                resourceManager.getString(R.string.filter_by_transaction_type),
                false,
            ),
        )
        // Nothing is applied here; the filters change only when a FilterSettingsChanged action
        // comes back.
        postSideEffect(HistorySideEffect.OpenFiltersBottomSheet(options = filters))
    }
}
