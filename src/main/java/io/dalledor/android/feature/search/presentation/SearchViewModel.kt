/*
 * Drives the search screen. Text edits land in searchState, are normalized, debounced and sampled,
 * and are then written into the reducer state and sent to the remote search. The local search also
 * runs, but only when an explore section id is set. Each new search replaces the previous
 * in-flight request of its kind. Clicks on tokens and wallets record them in recents and navigate
 * through the Router. A site click either opens the browser or, when the screen was opened for a
 * result, posts the URL back and exits. A submitted query that validates as an address or identity
 * opens a wallet portfolio, and any other query opens the browser.
 */
package io.dalledor.android.feature.search.presentation

import android.content.Context
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.AddressEntityFactory
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.domain.interactor.browser.BrowserHistoryInteractor
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.domain.useCase.ClearMemoryCashedAddressDataUseCase
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.core.ui.extensions.ClipboardExtensions
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.data.feature.flags.usecase.ExperimentsUseCases
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.search.useCases.AddTokenToBrowserRecentListUseCase
import io.dalledor.android.domain.search.useCases.AddWalletToBrowserRecentListUseCase
import io.dalledor.android.domain.search.useCases.DeleteTokenFromBrowserRecentListUseCase
import io.dalledor.android.domain.search.useCases.DeleteWalletFromBrowserRecentListUseCase
import io.dalledor.android.domain.search.useCases.GetSelectedSearchEngineUseCase
import io.dalledor.android.domain.search.useCases.ObserveBrowserRecentListUseCase
import io.dalledor.android.domain.search.useCases.SearchLocalUseCase
import io.dalledor.android.domain.search.useCases.SearchUseCase
import io.dalledor.android.feature.search.mapper.SearchUIStateMapper
import io.dalledor.android.feature.search.presentation.model.SearchFilterType
import io.dalledor.android.feature.search.state.SearchState
import io.dalledor.android.feature.search.state.SearchUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.items.AssetInfoUIItem
import io.dalledor.android.ui.components.items.PopularWalletUIItem
import io.dalledor.android.ui.components.items.SiteItemUI
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.mappers.AssetInfoUIMapper
import io.dalledor.android.ui.mappers.PopularWalletUiMapper
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.defaultCoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.asFlowable

/**
 * In the initial state search mode is on only when the incoming query is non-empty: "eth" gives
 * true, while null or "" gives false.
 */
class SearchViewModel @AssistedInject constructor(
    mapper: SearchUIStateMapper,
    @Assisted(QUERY) query: String?,
    @Assisted(EXPLORE_SECTION_ID) exploreSectionId: String?,
    @Assisted shouldReturnResult: Boolean = false,
    @ApplicationContext private val appContext: Context,
    private val searchUseCase: SearchUseCase,
    private val searchLocalUsaCase: SearchLocalUseCase,
    internal val browserHistoryInteractor: BrowserHistoryInteractor,
    private val experimentsUseCases: ExperimentsUseCases,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val appScreens: AppScreens,
    private val clearMemoryCashedAddressDataUseCase: ClearMemoryCashedAddressDataUseCase,
    private val addAddressEntityInteractor: AddAddressEntityInteractor,
    getSelectedSearchEngineUseCase: GetSelectedSearchEngineUseCase,
    private val appDispatchers: AppDispatchers,
    private val addWalletToBrowserRecentListUseCase: AddWalletToBrowserRecentListUseCase,
    private val addTokenToBrowserRecentListUseCase: AddTokenToBrowserRecentListUseCase,
    private val observeBrowserRecentListUseCase: ObserveBrowserRecentListUseCase,
    private val deleteTokenFromBrowserRecentList: DeleteTokenFromBrowserRecentListUseCase,
    private val deleteWalletFromBrowserRecentList: DeleteWalletFromBrowserRecentListUseCase,
    private val accountsUseCases: AccountsUseCases,
    private val experimentsRepository: ExperimentsRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel<SearchState, SearchSideEffect, SearchUIState, SearchAction>(
    SearchState(
        query,
        exploreSectionId = exploreSectionId,
        isSearchMode = !query.isNullOrEmpty(),
        shouldReturnResult = shouldReturnResult,
        searchEngine = getSelectedSearchEngineUseCase(),
        areTokensOnFirstPlaceInSearchUseCase = experimentsUseCases.areTokensOnFirstPlaceInSearchUseCase(),
    ),
    mapper,
) {

    // Each holds the latest local or remote search subscription. They stay uninitialized until the
    // first search, which is why every use checks isInitialized.
    private lateinit var searchLocalDisposable: Disposable
    private lateinit var searchRemoteDisposable: Disposable

    // Example: with query "abc" and a different state.searchQuery, the text is "abc" and the
    // cursor sits at the end, TextRange(3). When the two are equal, both null included, the field
    // starts empty with the cursor at 0.
    val searchState =
        MutableStateFlow(
            TextFieldValue(
                // Text and cursor are only prefilled when the query differs from the one already in state
                text = query.takeIf { query != state.searchQuery } ?: EMPTY,
                selection =
                    TextRange(query?.length.takeIf { query != state.searchQuery } ?: START_FROM),
            ),
        )
    // Number of leading normalized queries to skip. It is assigned in onCreated before
    // subscribeOnSearchChanges reads it, because drop captures the value when the pipeline is
    // built.
    private var initialDropQuery: Int = 0

    private fun handleSelectedFilterChanged(selectedId: String?) {
        val type = SearchFilterType.find(selectedId)
        reduceState {
            copy(
                selectedFilter = type ?: SearchFilterType.ALL,
            )
        }
    }

    // xor with true flips a flag and xor with false keeps it. For type TOKENS only
    // tokensResultsCountLimited changes, for example from true to false.
    private fun handleShowMoreLessClick(action: SearchAction.ShowMoreLessTextClick) {
        reduceState {
            copy(
                dAppsResultsCountLimited = dAppsResultsCountLimited
                    .xor(action.type == SiteItemUI.HeaderSmallNeutralUI.Type.DAPPS),
                tokensResultsCountLimited = tokensResultsCountLimited
                    .xor(action.type == SiteItemUI.HeaderSmallNeutralUI.Type.TOKENS),
                walletsResultsCountLimited = walletsResultsCountLimited
                    .xor(action.type == SiteItemUI.HeaderSmallNeutralUI.Type.WALLETS),
                historyResultsCountLimited = historyResultsCountLimited
                    .xor(action.type == SiteItemUI.HeaderSmallNeutralUI.Type.HISTORY),
                bookmarksResultsCountLimited = bookmarksResultsCountLimited
                    .xor(action.type == SiteItemUI.HeaderSmallNeutralUI.Type.BOOKMARKS)
            )
        }
    }

    // In result mode the sanitized URL is posted and this screen exits. Otherwise the search
    // screen is replaced by the browser, so going back does not return to search.
    private fun navigateToBrowser(realUrl: String) {
        if (state.shouldReturnResult) {
            // Send the url that the user provided in the search text field
            postSideEffect(SearchSideEffect.SendResult(with(UrlExtensions) { realUrl.sanitize() }))
            router.exit()
        } else {
            router.replaceScreen(appScreens.BrowserExploreScreen(realUrl))
        }
    }

    // distinctUntilChanged drops consecutive equal recents lists so the state is not reduced again
    // for the same data. An error clears search mode.
    private fun observeHistory() {
        val disposable =
            observeBrowserRecentListUseCase()
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .subscribe({ data ->
                    reduceState {
                        copy(
                            recents = data,
                        )
                    }
                }, { throwable ->
                    reduceError(errorHandler, throwable) { state, _ -> state.copy(isSearchMode = false) }
                })
        connect(disposable)
    }

    // Dapp recents are removed through the browser history interactor. Token and wallet recents
    // use their own delete use cases.
    private fun removeHistoryItem(id: String) {
        browserHistoryInteractor.removeBrowserHistoryBy(id)
    }

    private fun searchLocal(query: String) {
        // The previous subscription goes through safeDispose first, so a slower response to an
        // older query does not overwrite results for the newer one.
        if (::searchLocalDisposable.isInitialized) {
            searchLocalDisposable.safeDispose()
        }
        val single =
            searchLocalUsaCase(
                query = query,
            ).subscribeOn(Schedulers.io())
        searchLocalDisposable = single.subscribe({ domain ->
            reduceState {
                copy(
                    localSearchResults = domain
                )
            }
        }, {
            reduceError(errorHandler, it) { state, _ -> state.copy(isSearchMode = false) }
        })
    }

    private fun searchRemote(query: String) {
        // Works the same way as searchLocal, but the request is scoped by the current
        // exploreSectionId, which may be null.
        if (::searchRemoteDisposable.isInitialized) {
            searchRemoteDisposable.safeDispose()
        }
        val single =
            searchUseCase(
                searchQuery = query,
                exploreSectionId = state.exploreSectionId,
            ).subscribeOn(Schedulers.io())
        searchRemoteDisposable = single.subscribe({ domain ->
            reduceState {
                copy(remoteSearchResults = domain)
            }
        }, {
            reduceError(errorHandler, it) { state, _ -> state.copy(isSearchMode = false) }
        })
    }

    // Example: "  Foo.com/ \n" is trimmed to "Foo.com/", lowercased to "foo.com/", and stripped of
    // trailing '/', '\n' and ' ' to give "foo.com". Because of this, "foo.com" and "foo.com/"
    // count as the same query. debounce then waits for a 300 ms pause in typing, and sample passes
    // at most one value per 100 ms.
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    private fun subscribeOnSearchChanges() {
        val disposable =
            searchState
                .map { textFieldValue ->
                    textFieldValue.text
                        .trim()
                        .lowercase()
                        .trimEnd(DOMAIN_DELIMITER, '\n', EMPTY_SPACE_CHAR)
                }.distinctUntilChanged()
                .drop(initialDropQuery)
                .debounce(DEBOUNCE_DURATION)
                .sample(DELTA_TIME)
                .asFlowable(Dispatchers.IO)
                .doOnEach { stringNotification ->
                    reduceState {
                        copy(
                            searchQuery = stringNotification.value,
                            localSearchResults = null,
                            remoteSearchResults = null,
                            isSearchMode = stringNotification.value.orEmpty().isNotBlank()
                        )
                    }
                }.filter { searchQueryText ->
                    searchQueryText.isNotBlank()
                }.subscribe({ searchQueryText ->
                    if (!state.exploreSectionId.isNullOrEmpty()) {
                        searchLocal(searchQueryText)
                    }
                    searchRemote(searchQueryText)
                }, {
                    // Pipeline errors only go to the error handler. The state is not changed.
                    errorHandler.proceed(it)
                })
        connect(disposable)
    }

    private fun tokenClicked(item: AssetInfoUIItem) {
        // The token is saved to recents before the details screen opens.
        addTokenToBrowserRecentListUseCase(AssetInfoUIMapper.map(item))
        router.navigateTo(
            appScreens.TokenDetailsScreen(
                assetCode = item.id,
                assetName = item.title,
            ),
        )
    }

    private fun walletClicked(value: PopularWalletUIItem) {
        addWalletToBrowserRecentListUseCase(PopularWalletUiMapper.map(value))
        // When the address is not yet a known wallet, cached address data is cleared and the
        // address is marked as not cached, all before the portfolio opens.
        if (addAddressEntityInteractor.walletDoesNotExist(value.address)) {
            clearMemoryCashedAddressDataUseCase()
            addAddressEntityInteractor.doNotCacheDataForWalletAddress(value.address)
        }
        router.navigateTo(
            appScreens.PortfolioScreen(
                identityDomain = value.identity,
                address = value.address,
                shouldLoadAccountInfo = true
            )
        )
    }

    override fun onCreated() {
        super.onCreated()
        // Watchlist addresses are loaded before the search subscriptions start.
        reduceState {
            copy(watchlistAddresses = accountsUseCases.getWatchlistAccountsUseCase())
        }
        // Example: a searchQuery of "eth" with non-null remote results gives true. A null or ""
        // query gives false whatever results exist.
        val areResultsPresented =
            !(state.searchQuery?.isEmpty() ?: true) && (state.remoteSearchResults != null || state.localSearchResults != null)
        // Skipping the first query keeps results that are already shown. Without the skip, the
        // first emission would reset them to null and search again.
        initialDropQuery = if (areResultsPresented) {
            READY_TO_SKIP
        } else {
            0
        }
        // Order matters: initialDropQuery is set first, and the search pipeline is built after it.
        observeHistory()
        subscribeOnSearchChanges()
        analyticsManager.trackOpenedScreen("Search")
    }

    override fun onDestroyed() {
        // These searches are not handed to connect, so they are released here explicitly.
        if (::searchRemoteDisposable.isInitialized) {
            searchRemoteDisposable.safeDispose()
        }
        if (::searchLocalDisposable.isInitialized) {
            searchLocalDisposable.safeDispose()
        }
        super.onDestroyed()
    }

    override fun handle(action: SearchAction) {
        when (action) {
            is SearchAction.SearchQueryChanged -> {
                // The raw value is stored. Normalization and throttling happen in
                // subscribeOnSearchChanges.
                searchState.value = action.query
            }

            SearchAction.ClearSearchQueryClick -> {
                // After the debounce, the empty text clears the results and turns off search mode.
                searchState.value = TextFieldValue(EMPTY, TextRange.Zero)
            }

            is SearchAction.PopularWalletClick -> walletClicked(action.popularWalletUIItem)
            is SearchAction.AssetClick -> tokenClicked(action.item)
            is SearchAction.SiteClick -> navigateToBrowser(action.url)
            // Deletion runs on the io dispatcher under the default exception handler, outside the
            // main thread.
            SearchAction.ClearResentsClick -> viewModelScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
                browserHistoryInteractor.deleteAllBrowserHistory()
            }

            SearchAction.BackClick -> router.exit()
            is SearchAction.DeleteRecentDapp -> removeHistoryItem(action.id)
            is SearchAction.DeleteRecentWallet -> deleteWalletFromBrowserRecentList(action.address)
            is SearchAction.DeleteRecentToken -> deleteTokenFromBrowserRecentList(action.id)
            is SearchAction.ShowMoreLessTextClick -> handleShowMoreLessClick(action)
            is SearchAction.SearchFilterChanged -> handleSelectedFilterChanged(action.selectedId)
            is SearchAction.PasteAndGoClick -> {
                // Pasting only fills the field, with the cursor at the start, and search then runs
                // through the normal pipeline. An empty clipboard result clears the field.
                val copiedText = ClipboardExtensions.pasteCopiedText(appContext)
                searchState.value = TextFieldValue(copiedText ?: EMPTY, TextRange.Zero)
            }

            SearchAction.CompleteSearchClick -> {
                // Uses the raw field text, not the normalized query. Blank text returns without
                // any effect.
                val value = searchState
                    .value
                    .takeIf {
                        !it.text.isBlank()
                    } ?: return

                handleSideEffect(SearchSideEffect.SearchClick(value.text))
                return
            }

            is SearchAction.SearchInSystemClick -> handleSideEffect(SearchSideEffect.SearchClick(action.query))
        }
    }

    // Routes a submitted query. A query that validates as an address or identity first looks for a
    // remote wallet whose address or name equals the query exactly. If there is none, it falls
    // back to an entity built from the query. Example: a query equal to a remote wallet's name
    // opens that wallet's portfolio. If no entity can be built either, the query opens in the
    // browser.
    override fun handleSideEffect(sideEffect: SearchSideEffect) {
        super.handleSideEffect(sideEffect)
        when (sideEffect) {
            is SearchSideEffect.SearchClick -> {
                if (AddressUtil.isValidIdentityOrAddress(sideEffect.query, true)) {
                    val entity =
                        AddressEntityFactory.createAddressEntity(
                            address = sideEffect.query,
                        )
                    val walletFromLocalBase =
                        entity?.let { nonNullEntity ->
                            PopularWalletUIItem(
                                avatarUI = AvatarUI(
                                    address = nonNullEntity.address,
                                ),
                                identity = nonNullEntity.shortenAddress,
                                shortenedAddress = nonNullEntity.shortenAddress,
                                address = nonNullEntity.address,
                            )
                        }
                    val walletFromRemoteBase =
                        state.remoteSearchResults
                            ?.wallets
                            ?.firstOrNull { wallet ->
                                wallet.address == sideEffect.query ||
                                        wallet.name == sideEffect.query
                            }?.let { wallet -> PopularWalletUiMapper.map(wallet) }
                    val walletToShow = walletFromRemoteBase ?: walletFromLocalBase
                    if (walletToShow != null) {
                        walletClicked(
                            walletToShow,
                        )
                    } else {
                        navigateToBrowser(sideEffect.query)
                    }
                } else {
                    navigateToBrowser(sideEffect.query)
                }
            }

            else -> {}
        }
    }

    // Both String? parameters carry distinct @Assisted names so Dagger can tell them apart. url
    // feeds the view model's QUERY parameter.
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(QUERY) url: String?,
            @Assisted(EXPLORE_SECTION_ID) exploreSectionId: String?,
            @Assisted shouldReturnResult: Boolean = false,
        ): SearchViewModel
    }

    // DELTA_TIME and DEBOUNCE_DURATION are in milliseconds. READY_TO_SKIP is the count of initial
    // queries to drop.
    private companion object {
        const val QUERY = "QUERY"
        const val EXPLORE_SECTION_ID = "EXPLORE_SECTION_ID"
        const val EMPTY = ""
        const val DOMAIN_DELIMITER = '/'
        const val EMPTY_SPACE_CHAR = ' '
        const val START_FROM = 0
        const val DELTA_TIME = 100L
        const val DEBOUNCE_DURATION = 300L
        const val READY_TO_SKIP = 1
    }
}
