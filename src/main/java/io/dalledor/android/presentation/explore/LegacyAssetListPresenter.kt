/*
 * Presents a paged list of assets for one explore section. It keeps the list sorted as the user
 * chooses, refreshes it, and shows whether the section is still updating. In onAttach it wires
 * subscriptions for currency changes, section update events, account updates and the interactor's
 * asset stream, and only then calls loadData. Each fetched page is mapped to UI items, checked
 * against the current page number, and either replaces the feed or is appended to it. Sort choices
 * and pull-to-refresh go back through the interactor, which holds the section id, sort settings
 * and fetch limit that this presenter reads and writes.
 */
package io.dalledor.android.presentation.explore

import com.github.terrakok.cicerone.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.model.ExploreUpdatesManager
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.model.ui.SortChange
import io.dalledor.android.core.data.model.ui.SortDirection
import io.dalledor.android.core.domain.interactor.GetAssetsInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.LoadingState
import io.dalledor.android.core.ui.legacy.base.PaginationBasePresenter
import io.dalledor.android.core.ui.legacy.base.RefreshPresenter
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.navigation.ExploreScreensImpl
import io.dalledor.android.ui.base.subscribeToAccountUpdates
import io.dalledor.android.ui.components.items.AssetInfoUIItem
import io.dalledor.android.ui.explore.assets.list.LegacyAssetListMvpView
import io.dalledor.android.ui.extensions.getTitle
import io.dalledor.android.ui.mappers.AssetInfoUIMapper
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class LegacyAssetListPresenter<V : LegacyAssetListMvpView> @Inject constructor(
    val interactor: GetAssetsInteractor,
    val errorHandler: ErrorHandler,
    val analyticsManager: AnalyticsManager,
    val resourceManager: ResourceManager,
    val mainRouter: Router,
    val networkProvider: NetworkConnectivityProvider,
    val experimentsRepository: ExperimentsRepository
) : PaginationBasePresenter<V, AssetInfoUIItem>(), RefreshPresenter<V> {

    override var isRefreshing: Boolean = false

    private var title: String? = null

    /**
     * Loading states handed to the RefreshPresenter contract; this class only sets up the empty
     * set.
     */
    override var dataRefreshState: MutableSet<LoadingState> = mutableSetOf()

    /**
     * Always reads false, and any value assigned to it is ignored.
     */
    override var needClearPreviousData: Boolean
        get() = false
        set(value) {}

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)

        analyticsManager.trackOpenedScreen(interactor.sectionAlias, null, interactor.getAddress())

        // A currency change only empties the visible list and does not fetch anything here.
        connect(interactor.getCurrencyChangedEvents().subscribe({ mvpView.updateItems(mutableListOf()) }, { errorHandler.proceed(it) }))
        setupRemoteUpdateEvents(mvpView)
        refreshSortingButtons()
        connect(subscribeToAccountUpdates(interactor, errorHandler, reloadData = false))
        setupAssets()
        loadData()
    }

    private fun setupRemoteUpdateEvents(mvpView: V) {
        // Section is still being updated: show the toolbar progress
        if (ExploreUpdatesManager.isSectionFullyUpdated()[interactor.exploreSectionId] == false) {
            mvpView.toggleToolbarProgress(true)
        }
        // The section is only fetched for its title when init gave no usable title.
        if (title.isNullOrBlank()) {
            connect(interactor.getExploreSection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ assetList ->
                    assetList?.let {
                        mvpView.setTitle(it.title)
                    }
                }, {
                    errorHandler.proceed(it) { }
                }))
        }
        connect(ExploreUpdatesManager
            .getSectionUpdatesEvents()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.first == interactor.exploreSectionId }
            .subscribe({
                val updated = it.second
                // During a pull-to-refresh the update flag goes to updateRefreshedData. Otherwise
                // only a true flag hides the toolbar progress, and a false one leaves it as it is.
                if (isRefreshing) {
                    updateRefreshedData(updated)
                } else {
                    if (updated) {
                        mvpView.toggleToolbarProgress(false)
                    }
                }

            }, {
                errorHandler.proceed(it)
            }))
    }

    override fun reloadData() {
        // Clears the loading flags and empties the view before the base reload, so old rows never
        // sit next to a new sort order.
        isDataBeingLoaded = false
        moreDataAvailable = false
        mvpView?.updateItems(mutableListOf())
        super.reloadData()
    }

    private fun setupAssets() {
        connect(interactor.observeAssets()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { dataPage ->
                DataPagination(dataPage.items.map {
                    // Market cap becomes the subtitle when the section is a market section or the
                    // list is sorted by market cap.
                    AssetInfoUIMapper.map(
                        resourceManager,
                        it,
                        marketCapAsSubtitle = interactor.isMarketSection() || interactor.selectedSortDirection == SortDirection.MarketCap,
                        sortChange = interactor.selectedSortChange
                    )
                }.toMutableList()).apply {
                    pagination = dataPage.pagination
                }
            }
            .filter { it.pagination.page == getCurrentPage() }
            .subscribe({ newPage ->
                interactor.currentLimit = 35
                isDataBeingLoaded = true
                isDataLoaded = false

                // An empty page clears the view and leaves moreDataAvailable as it was.
                if (newPage.items.isEmpty()) {
                    mvpView?.updateItems(mutableListOf())
                } else {
                    moreDataAvailable = newPage.pagination.hasMorePages
                    // A later page is appended to both the stored feed and the view. Page 1, or a
                    // page with no stored feed, replaces everything and scrolls to the top.
                    if (mFeed != null && newPage.pagination.page != 1) {
                        mFeed?.run {
                            pagination = newPage.pagination
                            mvpView?.togglePaginationProgress(false)
                            items?.addAll(newPage.items)
                            mvpView?.concatItems(newPage.items)
                        }
                    } else {
                        mFeed = newPage.apply {
                            pagination = newPage.pagination
                        }
                        mvpView?.scrollToTop()
                        mvpView?.updateItems(newPage.items)
                    }

                    // The footer marks the end of the list once the server reports no more pages.
                    if (!moreDataAvailable) {
                        mvpView?.addFooter()
                    }
                }
                isDataBeingLoaded = false
            }, {
                errorHandler.proceed(it)
                isDataBeingLoaded = false
            }))
    }

    override fun onDetach() {
        // Feed and flags are cleared before the base detach, so the next attach starts from an
        // empty state.
        reset()
        super.onDetach()
    }

    /**
     * Empty sort strings keep whatever sort the interactor already has. Names that are not enum
     * constants make valueOf throw IllegalArgumentException.
     */
    fun init(id: String, sortDirection: String, sortChange: String, title: String?) {
        interactor.exploreSectionId = id
        if (sortDirection.isNotEmpty()) {
            interactor.selectedSortDirection = SortDirection.valueOf(sortDirection)
        }
        if (sortChange.isNotEmpty()) {
            interactor.selectedSortChange = SortChange.valueOf(sortChange)
        }
        this.title = title
    }

    fun clearEvents() {
        interactor.clearEvents()
    }

    fun assetClicked(assetInfo: AssetInfoUIItem) {
        mainRouter.navigateTo(ExploreScreensImpl.TokenDetailsScreen(assetInfo.id, previousScreenName = this.interactor.sectionAlias, assetName = assetInfo.title))
    }

    fun sortChangeClicked() {
        mvpView?.showSortDurationDialog(interactor.selectedSortChange)
    }

    /**
     * Each sort change is logged, the button labels are redrawn, and the list reloads from
     * scratch.
     */
    fun selectSortDuration(selectedSortChange: SortChange) {
        analyticsManager.trackEvent("Invest: Selected price change", selectedSortChange.alias)
        interactor.selectedSortChange = selectedSortChange
        refreshSortingButtons()
        reloadData()
    }

    fun selectSortDirection(selectedSortDirection: SortDirection) {
        analyticsManager.trackEvent("Invest: Sort by changed", selectedSortDirection.alias)
        interactor.selectedSortDirection = selectedSortDirection
        refreshSortingButtons()
        reloadData()
    }

    private fun refreshSortingButtons() {
        mvpView?.setSortDirectionTitle(interactor.selectedSortDirection.getTitle())
        mvpView?.setSortChangeTitle(interactor.selectedSortChange.getTitle())
    }

    fun sortDirectionClicked() {
        mvpView?.showSortDirectionDialog(interactor.selectedSortDirection)
    }

    /**
     * Leaves the view untouched and only forgets the stored feed and the paging flags.
     */
    override fun reset() {
        isDataLoaded = false
        mFeed = null
        isDataBeingLoaded = false
        moreDataAvailable = false
    }

    override fun callApi(pageNum: Int) {
        // Turns a 1-based page into an item offset with 35 items per page. For example, page 1
        // gives offset 0 and page 3 gives offset 70.
        interactor.fetchAssetsInExploreSection((pageNum - 1) * 35)
    }

    fun onBackPressed() {
        mainRouter.exit()
    }

    override fun refreshData(): Boolean {
        analyticsManager.trackEventWithScreenName("Used pull to refresh", this.interactor.sectionAlias)
        // Runs only when the base refresh accepts the request. The section's update state is
        // reset, and the limit is set to the number of items now shown, so after two pages (70
        // items) the refresh asks for 70 at once. The limit falls back to 35 when there is no
        // feed.
        if (super<RefreshPresenter>.refreshData()) {
            ExploreUpdatesManager.resetUpdateState(interactor.exploreSectionId)
            interactor.currentLimit = currentFeed?.items?.size ?: 35
            reset()
            loadData()
            return true
        }
        return false
    }

    override fun checkNetworkConnection(): Boolean {
        // Returns true when there is no connection, after hiding progress and offering a retry
        // that calls refreshData again. Returns false when online.
        if (!networkProvider.hasInternet()) {
            mvpView?.hideProgress()
            mvpView?.showSnackbar(
                resourceManager.getString(R.string.no_network_connection),
                resourceManager.getString(R.string.try_again),
                { refreshData() }
            )
            return true
        }
        return false
    }
}
