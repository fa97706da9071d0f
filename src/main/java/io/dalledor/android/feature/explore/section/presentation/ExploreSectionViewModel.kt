/*
 * Loads and pages the items of one explore section and reacts to the user's actions on it. The
 * state starts from the section id, the optional title and the default filters for that id.
 * onCreated triggers the first fetch, LoadMore passes the stored cursor, and Refresh or a filter
 * change restarts from the first page. fetchSectionItems is the single path to the network: it
 * checks connectivity, turns the filters into a sort value, calls GetExploreSectionItemsUseCase on
 * the IO scheduler and merges or replaces the item lists in state. Other actions navigate through
 * the Cicerone router, post side effects for bottom sheets, or dismiss and restore mints.
 */
package io.dalledor.android.feature.explore.section.presentation

import androidx.annotation.StringRes

import com.github.terrakok.cicerone.Router

import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.data.model.ui.DaysPeriodFilter
import io.dalledor.android.core.data.model.ui.ExploreSectionFilter
import io.dalledor.android.core.data.model.ui.FungiblesSortByFilter
import io.dalledor.android.core.data.model.ui.MintsForYouFilter
import io.dalledor.android.core.data.model.ui.TopMoversSortByFilter
import io.dalledor.android.core.data.model.ui.TrendingCollectionsSortBy
import io.dalledor.android.core.data.model.ui.generateCombinedApiValue
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.useCase.ClearMemoryCashedAddressDataUseCase
import io.dalledor.android.core.domain.useCase.GetDefaultPublicAddressUseCase
import io.dalledor.android.core.extensions.combine
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases
import io.dalledor.android.domain.explore.usecase.DismissMintUseCase
import io.dalledor.android.domain.explore.usecase.GetExploreSectionItemsUseCase
import io.dalledor.android.domain.explore.usecase.RestoreMintUseCase
import io.dalledor.android.domain.explore.usecase.SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase
import io.dalledor.android.domain.wallet.management.useCases.HasAtLeastOneImportedWalletUseCase
import io.dalledor.android.feature.explore.section.R
import io.dalledor.android.feature.explore.section.mapper.ExploreSectionUIStateMapper
import io.dalledor.android.feature.explore.section.mapper.FilterOptionsItemsMapper
import io.dalledor.android.feature.explore.section.state.ExploreSectionState
import io.dalledor.android.feature.explore.section.state.ExploreSectionUIState
import io.dalledor.android.feature.quests.common.usecase.ResolveQuestNavigationUseCase
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.models.MintForYouType
import io.dalledor.android.ui.components.models.WalletMintsDetailsModel
import io.dalledor.android.ui.extensions.mapToMintsForYouWallet
import io.dalledor.android.ui.extensions.title
import io.dalledor.android.ui.extensions.toOpenedDaysAgoDisplayText
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler

/**
 * Argument key under which the fragment stores the section id. The same string names the assisted
 * sectionId parameter.
 */
internal const val KEY_SECTION_ID = "EXTRA_SECTION_ID"

/**
 * Every dependency except the two assisted values comes from Dagger. The use cases wrapped in Lazy
 * are only resolved through get() when their action first arrives.
 */
class ExploreSectionViewModel @AssistedInject internal constructor(
    @Assisted("EXTRA_SECTION_ID") sectionId: String,
    @Assisted title: String?,
    mapper: ExploreSectionUIStateMapper,
    private val getExploreSectionItemsUseCase: GetExploreSectionItemsUseCase,
    private val router: Router,
    private val screens: AppScreens,
    private val resourceManager: ResourceManager,
    private val networkProvider: NetworkConnectivityProvider,
    private val addAddressEntityInteractor: AddAddressEntityInteractor,
    private val clearMemoryCashedAddressDataUseCase: ClearMemoryCashedAddressDataUseCase,
    private val getDefaultPublicAddressUseCase: GetDefaultPublicAddressUseCase,
    private val browserTabsUseCases: BrowserTabsUseCases,
    private val filterOptionsItemsMapper: FilterOptionsItemsMapper,
    private val getDalledorOrConnectedAccountsUseCase: AccountsUseCases.GetDalledorOrConnectedAccountsUseCase,
    private val dismissMintUseCase: Lazy<DismissMintUseCase>,
    private val restoreMintUseCase: Lazy<RestoreMintUseCase>,
    private val hasAtLeastOneImportedWalletUseCase: HasAtLeastOneImportedWalletUseCase,
    private val setDefaultAccountForDAppBrowserIfExclusiveMintUseCase: Lazy<SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase>,
    private val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager,
    private val resolveQuestNavigationUseCase: Lazy<ResolveQuestNavigationUseCase>,
    private val experimentsRepository: ExperimentsRepository
) : BaseViewModel<ExploreSectionState, ExploreSectionSideEffect, ExploreSectionUIState, ExploreSectionAction>(
    ExploreSectionState(sectionId = sectionId, filters = initialFilters(sectionId), title = title),
    mapper,
    0
) {

    companion object {
        /**
         * Default filters by section id. Position matters: handleFilterChanged reads index 0 as
         * the sort filter and index 1 as the period. For example, "top_tokens" starts as
         * [MarketCap, Change1d]. Any other id, including an empty one, gets null, and then no sort
         * value is sent.
         */
        private fun initialFilters(sectionId: String): List<ExploreSectionFilter>? {
            return when (sectionId) {
                "top_movers" -> listOf(
                    TopMoversSortByFilter.TopMovers,
                    DaysPeriodFilter.Change1d,
                )

                "top_tokens" -> listOf(
                    FungiblesSortByFilter.MarketCap,
                    DaysPeriodFilter.Change1d,
                )

                "trending_nfts" -> listOf(TrendingCollectionsSortBy.OneDayVolumeHigh)
                "mints_for_you" -> listOf(MintsForYouFilter.Open)
                else -> null
            }
        }
    }

    // Returns true when the device is offline, which tells the caller to stop. Any shown snackbar
    // is hidden first, so an old offline message disappears on every attempt. The offline
    // snackbar's retry action calls fetchSectionItems with a null cursor and null filters, which
    // reloads the first page with the filters in state.
    private fun checkNetworkConnection(): Boolean {
        postCommonSideEffect(CommonSideEffect.HideSnackBar)
        if (!networkProvider.hasInternet()) {
            postCommonSideEffect(
                CommonSideEffect.ShowSnackBar(
                    title = resourceManager.getString(R.string.no_network_connection),
                    actionString = resourceManager.getString(R.string.try_again),
                    actionListener = { fetchSectionItems(cursor = null, filters = null) },
                    duration = -2,
                    iconRes = R.drawable.ic_baseline_wifi_off_24,
                )
            )
            // Clears isRefreshing so that a pull-to-refresh indicator stops even though no request
            // was made.
            reduceState {
                copy(
                    isRefreshing = false,
                    isLoading = isLoading
                )
            }
            return true
        }
        return false
    }

    // Fetches one page of section items; a null cursor asks for the first page. Explicit filters
    // win over state.filters. Accounts are sent only for the "quests" section and only when at
    // least one account exists. The limit is 30 for every other section and null for quests.
    private fun fetchSectionItems(cursor: String?, filters: List<ExploreSectionFilter>?) {
        if (checkNetworkConnection()) {
            return
        }
        // A mints-for-you filter sends the apiValue of its single entry. Other filter lists are
        // merged by generateCombinedApiValue, so for top_tokens both the sort and the period go
        // into one value. When filters is null, the merge falls back to the filters in state.
        val filter = if (filters?.firstOrNull() is MintsForYouFilter) {
            filters.firstOrNull()?.apiValue
        } else {
            filters?.generateCombinedApiValue() ?: state.filters?.generateCombinedApiValue()
        }
        val address = getDefaultPublicAddressUseCase.invoke()
        // A missing default address is stored as an empty string, and QuestClick later passes
        // state.address as it is.
        reduceState { copy(address = address ?: "") }
        getExploreSectionItemsUseCase.invoke(
            sectionId = state.sectionId,
            addresses = getDalledorOrConnectedAccountsUseCase.invoke()
                .takeIf { it.isNotEmpty() && state.sectionId == "quests" }
                ?.map { it.addressName.address },
            cursor = cursor,
            sortBy = filter,
            limit = if (state.sectionId != "quests") 30 else null,
            selectedAddress = address,
        )
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (state.isLoading && !state.isRefreshing && cursor == null && filters == null) {
                    // This branch runs only on the plain initial load: still loading, not
                    // refreshing, with no cursor and no explicit filters. Refresh, LoadMore and
                    // filter changes therefore never track a screen opening. The name falls back
                    // from the response title to the argument title, then to a fixed text.
                    val sectionName = response.data.title ?: state.title ?: "Unknown section name"
                    analyticsManager.trackOpenedScreen(name = sectionName, sectionId = state.sectionId)
                }
                // Kept in state for the next LoadMore, which passes it back as the cursor.
                val nextCursor = response.meta?.pagination?.cursor
                // During a refresh each list is replaced by the response, so the old pages are
                // dropped. Otherwise the new page goes through the combine extension with the
                // existing list. Quests are always replaced. The title is overwritten by the
                // response title even when that title is null.
                reduceState {
                    copy(
                        title = response.data.title,
                        cursor = nextCursor,
                        dapps =
                            if (!state.isRefreshing) state.dapps.combine(response.data.dapps)
                            else response.data.dapps,
                        wallets =
                            if (!state.isRefreshing) state.wallets.combine(response.data.wallets)
                            else response.data.wallets,
                        fungibles =
                            if (!state.isRefreshing) state.fungibles.combine(response.data.fungibles)
                            else response.data.fungibles,
                        collections =
                            if (!state.isRefreshing) state.collections.combine(response.data.collections)
                            else response.data.collections,
                        mintsForYou =
                            if (!state.isRefreshing) state.mintsForYou.combine(response.data.mintsForYou)
                            else response.data.mintsForYou,
                        quests = response.data.quests,
                        isRefreshing = false,
                        isLoading = false,
                        isSearchVisible = response.data.isSearchEnabled,
                    )
                }
            }, {
                // On failure isLoading keeps its value, so after a failed first load the next
                // successful plain load still counts as the first open for analytics.
                reduceState {
                    copy(
                        isRefreshing = false,
                        isLoading = isLoading,
                    )
                }
                // Fetch failures use the same error path as mint status changes, which shows a
                // generic message.
                handleChangeMintStatusError(it)
            }).connect()
    }

    // Passes the throwable to reduceError with the error handler. The reducer posts a generic
    // "something went wrong" message and returns the state unchanged.
    private fun handleChangeMintStatusError(throwable: Throwable) {
        reduceError(errorHandler, throwable) { state, _ ->
            postCommonSideEffect(
                CommonSideEffect.ShowMessage(resourceManager.getString(R.string.something_went_wrong))
            )
            state
        }
    }

    // Rebuilds the whole filter list from each map entry, keeping the untouched position. Example:
    // with top_tokens state [MarketCap, Change1d], an entry under R.string.change whose option
    // matches a DaysPeriodFilter title gives [MarketCap, that period]. A key that is not handled
    // gives null filters, which clears any filters that were set.
    private fun handleFilterChanged(filterOptions: Map<Int, List<Int>>) = filterOptions.forEach { entry ->
        val filterTitleRes = entry.key
        val optionTitleResList = entry.value
        val filters = when (filterTitleRes) {
            R.string.sort_by -> {
                if (state.filters?.firstOrNull() is TrendingCollectionsSortBy) {
                    // Only the first selected option is used. An empty option list throws, and so
                    // does a title with no matching entry, because first with a predicate finds
                    // nothing.
                    listOf(TrendingCollectionsSortBy.entries.first { it.title == optionTitleResList[0] })
                } else if (state.filters?.firstOrNull() is FungiblesSortByFilter) {
                    listOf(
                        FungiblesSortByFilter.entries.first { it.title == optionTitleResList[0] },
                        state.filters!![1],
                    )
                } else if (state.filters?.firstOrNull() is TopMoversSortByFilter) {
                    listOf(
                        TopMoversSortByFilter.entries.first { it.title == optionTitleResList[0] },
                        state.filters!![1],
                    )
                } else {
                    // A sort change on any other filter type, or on null filters, is rejected with
                    // an exception.
                    throw IllegalArgumentException("${state.filters!!.first().javaClass} is not supported here")
                }
            }

            R.string.change -> listOf(
                state.filters!!.first(),
                DaysPeriodFilter.entries.first { it.title == optionTitleResList[0] },
            )

            R.string.filter_by_status -> listOf(
                MintsForYouFilter.entries.first { it.title == optionTitleResList[0] }
            )

            else -> null
        }
        // A fetch happens only on a real change, and each changed entry in the map triggers its
        // own fetch. Clearing the cursor and every list, with isRefreshing false, makes the first
        // page of the new query combine into empty lists instead of old results.
        if (state.filters != filters) {
            reduceState {
                copy(
                    filters = filters,
                    cursor = null,
                    dapps = null,
                    wallets = null,
                    fungibles = null,
                    collections = null,
                    mintsForYou = null,
                    isRefreshing = false,
                )
            }
            // Passes the new filters explicitly, so the request uses them and the first-open
            // analytics check does not fire.
            fetchSectionItems(cursor = null, filters = filters)
        }
    }

    // Called before navigating. It receives the mint's exclusivity flag and the addresses of its
    // wallets, or null when the action has no wallets.
    private fun handleOpenDAppClick(action: ExploreSectionAction.OpenDAppClick) {
        setDefaultAccountForDAppBrowserIfExclusiveMintUseCase.get().invoke(
            action.isExclusive,
            action.wallets?.map { it.address },
        )
        router.navigateTo(screens.BrowserExploreScreen(url = action.url))
    }

    private fun handleOpenMintDetailsClick(action: ExploreSectionAction.OpenMintDetailsClick) {
        // Does nothing when the mints list is null or holds no mint with this id. Missing text
        // fields become empty strings. An empty description or shortened contract becomes null,
        // and a missing isExclusive becomes false.
        state.mintsForYou?.firstOrNull { action.mintId == it.id }?.let { you ->
            router.navigateTo(
                screens.WalletMintsDetailsScreen(
                    WalletMintsDetailsModel(
                        id = you.id,
                        title = you.title.orEmpty(),
                        image = you.imageUrl.orEmpty(),
                        reasonTitle = you.reason?.title,
                        reasonSubtitle = you.reason?.subtitle,
                        action = you.action.orEmpty(),
                        type = you.type?.let { type -> MintForYouType.find(type) },
                        description = you.description?.takeIf { description -> description.isNotEmpty() },
                        contract = you.contract
                            ?.let { with(AddressUtil) { it.shorten() } }
                            ?.takeIf { contractAddress -> contractAddress.isNotEmpty() },
                        chain = you.chain.orEmpty(),
                        openedAt = you.openedAt.toOpenedDaysAgoDisplayText(resourceManager),
                        isExclusive = you.isExclusive ?: false,
                        wallets = you.reason?.wallets?.map { it.mapToMintsForYouWallet() },
                    )
                )
            )
        }
    }

    private fun removeMintFromTheList(mintId: String) {
        // Returns early when no mints are loaded. Otherwise it keeps every mint except the given
        // id.
        val updatedList = state.mintsForYou?.filter { element -> element.id != mintId } ?: return
        reduceState { copy(mintsForYou = updatedList) }
    }

    private fun showSnackBar(@StringRes text: Int) = postCommonSideEffect(
        CommonSideEffect.ShowSnackBar(resourceManager.getString(text), duration = 0)
    )

    // The tab counter and the imported-wallet flag are read synchronously each time the view model
    // is created. The first page is requested only while itemsLoaded on the state is false.
    override fun onCreated() {
        super.onCreated()
        reduceState {
            copy(
                tabCounterText = browserTabsUseCases.getCountTabsUseCase().toString(),
                hasAtLeastOneImportedWallet = hasAtLeastOneImportedWalletUseCase.invoke(),
            )
        }
        if (!state.itemsLoaded) {//post request only if items were not loaded
            fetchSectionItems(cursor = null, filters = null)
        }
    }

    override fun handle(action: ExploreSectionAction) {
        when (action) {
            is ExploreSectionAction.FilterClick -> {
                // Builds option items for the tapped filter's type and marks the current value as
                // its argument. Any other filter type gives null and no sheet is opened.
                val items = when (val filter = action.filter) {
                    is FungiblesSortByFilter -> filterOptionsItemsMapper.generateOptionsForFungiblesSortBy(filter)
                    is DaysPeriodFilter -> filterOptionsItemsMapper.generateOptionsForDaysPeriod(filter)
                    is TrendingCollectionsSortBy -> filterOptionsItemsMapper.generateOptionsForTrendingCollectionsSortBy(filter)
                    is TopMoversSortByFilter -> filterOptionsItemsMapper.generateOptionsForTopMoversSortBy(filter)
                    is MintsForYouFilter -> filterOptionsItemsMapper.generateOptionsForMintsForYou(filter)
                    else -> null
                }
                items?.let {
                    postSideEffect(ExploreSectionSideEffect.OpenFiltersBottomSheet(items))
                }
            }

            is ExploreSectionAction.Refresh -> {
                // The cursor is cleared and isRefreshing is set before the fetch, so the response
                // replaces the lists instead of combining with them.
                reduceState {
                    copy(
                        cursor = null,
                        isRefreshing = true,
                    )
                }
                // Passes state.filters explicitly, so the analytics check sees a refresh rather
                // than a first open.
                fetchSectionItems(cursor = null, filters = state.filters)
            }

            is ExploreSectionAction.BackButtonClick -> router.exit()
            is ExploreSectionAction.DappClick -> router.navigateTo(screens.BrowserExploreScreen(url = action.url))
            is ExploreSectionAction.PopularTokenClick -> router.navigateTo(
                screens.TokenDetailsScreen(
                    assetCode = action.id,
                    addressWallet = getDefaultPublicAddressUseCase.invoke(),
                )
            )

            is ExploreSectionAction.TrendingNftCollectionClick -> router.navigateTo(
                screens.NftCollectionDetailsScreen(
                    collectionId = action.collectionId,
                    chainCode = ChainCode.fromChainSlug(action.chainSlug),
                    accountAddress = getDefaultPublicAddressUseCase.invoke(),
                )
            )

            is ExploreSectionAction.PopularWalletClick -> {
                // For an address that is not yet a stored wallet, the in-memory cached address
                // data is cleared and the address is marked not to be cached before its portfolio
                // opens.
                if (addAddressEntityInteractor.walletDoesNotExist(action.address)) {
                    clearMemoryCashedAddressDataUseCase.invoke()
                    addAddressEntityInteractor.doNotCacheDataForWalletAddress(action.address)
                }
                router.navigateTo(
                    screens.PortfolioScreen(
                        address = action.address,
                    )
                )
            }

            is ExploreSectionAction.LoadMore -> {
                // Null filters make fetchSectionItems fall back to the filters in state, and the
                // stored cursor selects the next page.
                fetchSectionItems(cursor = state.cursor, filters = null)
            }

            is ExploreSectionAction.FilterChanged -> handleFilterChanged(action.map)
            is ExploreSectionAction.SearchClick -> {
                // Records the search tap, then opens search scoped to this section's id.
                analyticsManager.trackEvent("General: Search Clicked")
                router.navigateTo(screens.SearchScreen(exploreSectionId = state.sectionId))
            }

            is ExploreSectionAction.TabCounterClick -> router.navigateTo(screens.BrowserHomeScreen())
            is ExploreSectionAction.ConnectWalletClick -> postSideEffect(ExploreSectionSideEffect.OpenConnectWalletBottomSheet)
            is ExploreSectionAction.DismissMintForYouClick -> dismissMintUseCase.get()
                .invoke(
                    accountAddressList = getDalledorOrConnectedAccountsUseCase.invoke().map { it.addressName.address },
                    mintId = action.mintId,
                )
                .subscribeOn(Schedulers.io())
                .subscribe({
                    removeMintFromTheList(action.mintId)
                    showSnackBar(R.string.dismissed)
                }, {
                    handleChangeMintStatusError(it)
                })
                .connect()

            is ExploreSectionAction.RestoreMintForYouClick -> restoreMintUseCase.get()
                .invoke(
                    accountAddressList = getDalledorOrConnectedAccountsUseCase.invoke().map { it.addressName.address },
                    mintId = action.mintId,
                )
                .subscribeOn(Schedulers.io())
                .subscribe({
                    removeMintFromTheList(action.mintId)
                    showSnackBar(R.string.restored)
                }, {
                    handleChangeMintStatusError(it)
                })
                .connect()

            is ExploreSectionAction.OpenDAppClick -> handleOpenDAppClick(action = action)
            is ExploreSectionAction.OpenMintDetailsClick -> handleOpenMintDetailsClick(action = action)
            is ExploreSectionAction.WalletClick -> router.navigateTo(
                screens.PortfolioScreen(
                    address = action.accountAddress,
                )
            )

            is ExploreSectionAction.QuestClick -> resolveQuestNavigationUseCase.get().invoke(
                address = state.address,
                id = action.id,
                kind = action.kind,
                link = action.link,
            )
        }
    }

    // Dagger needs assisted parameters of the same type to have distinct identifiers. sectionId
    // and title are both String on the JVM, so the "EXTRA_SECTION_ID" identifier tells them apart.
    @AssistedFactory
    interface ExploreSectionViewModelFactory {
        fun create(
            @Assisted("EXTRA_SECTION_ID") sectionId: String,
            @Assisted title: String?,
        ): ExploreSectionViewModel
    }
}
