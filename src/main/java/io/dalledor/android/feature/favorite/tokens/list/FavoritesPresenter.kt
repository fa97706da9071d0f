/*
 * Drives a paginated list of favourite assets. It also handles sorting controls, pull-to-refresh
 * and navigation out of the list. On attach it wires three streams: currency-change events, remote
 * favourites-update events from FavoritesUpdatesManager, and the interactor's asset feed. Only
 * then does it ask for data. Page requests go through callApi to the interactor, and results come
 * back only through observeAssets. There they are mapped to UI items off the main thread and
 * merged into mFeed. Sort selections are stored on the interactor and force a full reload, so the
 * mapper sees the new sort change.
 */
package io.dalledor.android.feature.favorite.tokens.list

import com.github.terrakok.cicerone.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.model.FavoritesUpdatesManager
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.model.ui.SortChange
import io.dalledor.android.core.data.model.ui.SortDirection
import io.dalledor.android.core.domain.interactor.GetFavoriteAssetsInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.LoadingState
import io.dalledor.android.core.ui.legacy.base.PaginationBasePresenter
import io.dalledor.android.core.ui.legacy.base.RefreshPresenter
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.ExploreScreens
import io.dalledor.android.ui.components.items.AssetInfoUIItem
import io.dalledor.android.ui.extensions.getTitle
import io.dalledor.android.ui.mappers.AssetInfoUIMapper
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

/**
 * Combines the base pagination flags (mFeed, isDataBeingLoaded, moreDataAvailable, isDataLoaded)
 * with refresh state, so reset clears both paging and feed before any new load.
 */
class FavoritesPresenter<V : FavoritesMvpView> @Inject constructor(
    val interactor: GetFavoriteAssetsInteractor,
    val errorHandler: ErrorHandler,
    val analyticsManager: AnalyticsManager,
    val resourceManager: ResourceManager,
    val mainRouter: Router,
    val networkProvider: NetworkConnectivityProvider,
    private val screens: AppScreens,
    private val experimentsRepository: ExperimentsRepository,
) :
    PaginationBasePresenter<V, AssetInfoUIItem>(), RefreshPresenter<V>,
    EmptyFavoritesItem.Listener {

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // The interactor's address is passed as the third analytics argument for the screen-open
        // event.
        analyticsManager.trackOpenedScreen(
            "Favorites",
            null,
            interactor.getAddress()
        )
        // A currency change only swaps the view to its progress placeholder; fresh items are
        // expected to arrive through the asset feed subscription.
        connect(interactor.getCurrencyChangedEvents()
            .subscribe({
                mvpView.showProgressPlaceholder()
            }, {
                errorHandler.proceed(it)
            }))

        // The feed subscription in setupAssets must exist before loadData runs; otherwise
        // emissions triggered by that load would be missed.
        setupRemoteUpdateEvents(mvpView)
        refreshSortingButtons()
        setupAssets()
        loadData()
    }

    override fun onDetach() {
        reset()
        super.onDetach()
    }

    private fun refreshSortingButtons() {
        // Both titles are read back from the interactor, so they reflect whatever the select
        // methods stored there.
        mvpView?.setSortDirectionTitle(interactor.selectedSortDirection.getTitle())
        mvpView?.setSortChangeTitle(interactor.selectedSortChange.getTitle())
    }

    private fun setupAssets() {
        // Subscribed here and now: the relay is hot, and loadData() below emits no favourites at once
        val feedObservable = interactor.observeAssets()
            .observeOn(Schedulers.io())
            .map { feed ->
                DataPagination(
                    feed.items.map { assetInfo ->
                        AssetInfoUIMapper.map(
                            resourceManager, assetInfo, true,
                            interactor.selectedSortChange
                        )
                    }.toMutableList()
                ).also { it.pagination = feed.pagination }
            }.observeOn(AndroidSchedulers.mainThread())

        // isDataBeingLoaded is set while the emission is merged and cleared at the end, also on
        // error, so pagination can request again.
        connect(feedObservable.subscribe({ feed ->
            isDataBeingLoaded = true
            isDataLoaded = false

            // An empty emission clears the list but leaves mFeed and moreDataAvailable untouched.
            if (feed.items.isEmpty()) {
                mvpView?.updateItems(mutableListOf())
            } else {
                moreDataAvailable = feed.pagination.hasMorePages

                // Update the feed
                if (mFeed != null && feed.pagination.page != 1) {
                    mFeed?.pagination = feed.pagination
                    mvpView?.togglePaginationProgress(false)
                    mFeed?.items?.addAll(feed.items)
                    mvpView?.concatItems(feed.items)
                } else {
                    mFeed = feed
                        .also { it.pagination = feed.pagination }
                    mvpView?.scrollToTop()
                    mvpView?.updateItems(feed.items)
                }

                // A footer is added once the server reports no more pages, e.g. hasMorePages false
                // on the last page.
                if (!moreDataAvailable) {
                    mvpView?.addFooter()
                }
            }
            moreDataAvailable = false
            isDataBeingLoaded = false
        }, {
            errorHandler.proceed(it)
            isDataBeingLoaded = false
        }))
    }

    private fun setupRemoteUpdateEvents(mvpView: V) {
        // Toolbar progress is shown only while favourites are not yet fully synced.
        if (!FavoritesUpdatesManager.getFullyUpdated()) {
            mvpView.toggleToolbarProgress(true)
        }
        connect(
            FavoritesUpdatesManager.getFavoritesUpdatesEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isSuccessful ->
                    if (isRefreshing) {
                        updateRefreshedData(isSuccessful)
                    } else {
                        if (isSuccessful) {
                            mvpView.toggleToolbarProgress(!isSuccessful)
                        }
                    }
                }, {
                    errorHandler.proceed(it)
                })
        )
    }

    // Refresh
    override var isRefreshing: Boolean = false
    override var dataRefreshState: MutableSet<LoadingState> = mutableSetOf()

    /**
     * Always false and ignores writes, so a refresh never asks the base class to clear the shown
     * list.
     */
    override var needClearPreviousData: Boolean
        get() = false
        set(value) {}

    override fun refreshData(): Boolean {
        analyticsManager.trackEventWithScreenName(
            "Used pull to refresh",
            "Favorites"
        )
        // The base refresh decides whether a refresh may start. Only then are update state, paging
        // state and the feed cleared, and the first page loaded again.
        if (super<RefreshPresenter>.refreshData()) {
            FavoritesUpdatesManager.resetUpdateState()
            reset()
            loadData()
            return true
        }
        return false
    }

    /**
     * pageNum is not used; the interactor fetches on its own and delivers pages through
     * observeAssets.
     */
    override fun callApi(pageNum: Int) {
        interactor.fetchAssetsInExploreSection()
    }

    override fun checkNetworkConnection(): Boolean {
        // Returns true when offline, after hiding progress and offering a retry snackbar that
        // calls refreshData. Returns false when a connection exists.
        if (!networkProvider.hasInternet()) {
            mvpView?.hideProgress()
            mvpView?.showSnackbar(resourceManager.getString(R.string.no_network_connection),
                resourceManager.getString(R.string.try_again),
                { refreshData() }
            )
            return true
        }
        return false
    }

    // PaginationPresenterHelper
    override fun reloadData() {
        // Flags are cleared first so the base reload is not blocked by a load still marked as
        // running.
        isDataBeingLoaded = false
        moreDataAvailable = false
        mvpView?.showProgressPlaceholder()
        super.reloadData()
    }

    override fun reset() {
        // Called on detach and before a refresh; dropping mFeed makes the next emission replace
        // rather than append.
        isDataLoaded = false
        mFeed = null
        isDataBeingLoaded = false
        moreDataAvailable = false
    }

    // User actions
    fun addFavoritesClick() {
        // Opens the explore section with its "top_tokens" key.
        mainRouter.navigateTo(screens.ExploreSectionScreen("top_tokens"))
    }

    fun sortDirectionClicked() {
        mvpView?.showSortDirectionDialog(interactor.selectedSortDirection)
    }

    fun sortChangeClicked() {
        mvpView?.showSortDurationDialog(interactor.selectedSortChange)
    }

    fun selectSortDirection(sortDirection: SortDirection) {
        analyticsManager.trackEvent(
            "Invest: Sort by changed",
            sortDirection.alias
        )

        interactor.selectedSortDirection = sortDirection
        refreshSortingButtons()

        // The list is rebuilt from scratch because item order depends on the new sort direction.
        reloadData()

        // The price-change selector is hidden only for RecentlyAdded sorting.
        mvpView?.updateSortChangeVisibility(
            sortDirection != SortDirection.RecentlyAdded
        )
    }

    fun selectSortDuration(sortingDuration: SortChange) {
        analyticsManager.trackEvent(
            "Invest: Selected price change",
            sortingDuration.alias
        )

        // The mapper in setupAssets reads selectedSortChange per item, so the reload below renders
        // the new duration.
        interactor.selectedSortChange = sortingDuration
        refreshSortingButtons()

        reloadData()
    }

    fun clearEvents() {
        interactor.clearEvents()
    }

    fun assetClicked(assetInfo: AssetInfoUIItem) {
        mainRouter.navigateTo(
            screens.TokenDetailsScreen(
                assetInfo.id, previousScreenName = "Favorites",
                assetName = assetInfo.title
            )
        )
    }

    /**
     * The empty-state link leads to the same explore screen as the add-favourites button.
     */
    override fun onLinkClicked() {
        addFavoritesClick()
    }

    fun onBackPressed() {
        mainRouter.exit()
    }
}
