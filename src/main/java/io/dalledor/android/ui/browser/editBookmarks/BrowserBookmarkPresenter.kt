/*
 * Drives the bookmark editing screen by combining the stream of all bookmarks with an order kept
 * in a relay. It sends the sorted list to the view, or shows the empty state when the list is
 * empty. The adapter's callbacks come back here: a drop publishes the new order into the relay,
 * which re-sorts the list; a removal asks for confirmation first; a click opens the site. The
 * order is written through the interactor on pause. Observation begins in onAttach.
 */
package io.dalledor.android.ui.browser.editBookmarks

import com.github.terrakok.cicerone.Router
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.domain.interactor.browser.BrowserBookmarkInteractor
import io.dalledor.android.core.domain.interactor.browser.GetAllBookmarksInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.navigation.DAppBrowserScreensImpl
import io.dalledor.android.ui.components.items.SiteItemUI
import io.dalledor.android.ui.mappers.SearchItemUIMapper
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class BrowserBookmarkPresenter<V : BrowserEditBookmarkMvpView> @Inject constructor(
    private val interactor: BrowserBookmarkInteractor,
    private val getAllBookmarksInteractor: GetAllBookmarksInteractor,
    private val router: Router,
    private val analyticsManager: AnalyticsManager,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler
) : BasePresenter<V>(), SiteInfoListener {

    /**
     * The empty default lets combineLatest emit as soon as bookmarks arrive, and an empty list
     * means the incoming order is kept. After a drop, it holds the newest order until onPause
     * saves it.
     */
    private val idsOfBookmarksRelay: BehaviorRelay<List<String>> = BehaviorRelay.createDefault(emptyList())

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        observeData()
    }

    private fun observeData() {
        val allBookmarks = getAllBookmarksInteractor.observeBookmarks()
        val orderedBookmarks = idsOfBookmarksRelay.toFlowable(BackpressureStrategy.LATEST)

        // Re-emits whenever either the bookmarks or the order changes, so a changed bookmark list
        // is sorted again by the last known order.
        val disposable = Flowable.combineLatest(
            allBookmarks,
            orderedBookmarks,
            { bookmarks, ids ->
                val searchItems = bookmarks.map { with(SearchItemUIMapper) { it.map() } }

                // Apply the user-defined order, if any
                if (ids.isEmpty()) {
                    searchItems
                } else {
                    // Maps each stored value to its rank, for example ["x","y"] becomes {x=0,
                    // y=1}. An item whose realUrl is missing from the map gets a null key, which
                    // sortedBy places first. Because sortedBy is stable, ties keep the incoming
                    // order.
                    val orderMap = ids.withIndex().associate { (index, id) -> id to index }
                    searchItems.sortedBy { orderMap[it.realUrl] }
                }
            }
        )
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    if (list.isNotEmpty()) {
                        // The list is copied into a mutable one because the adapter swaps entries
                        // in place.
                        mvpView?.updateItems(list.toMutableList())
                    } else {
                        mvpView?.showEmptyState()
                    }
                },
                { errorHandler.proceed(it) }
            )
        connect(disposable)
    }

    override fun onItemMoved(mItems: MutableList<SiteItemUI.SiteSuggestionUI>) {
        // Takes the rows in their dropped order. Publishing them re-runs the combine in
        // observeData.
        idsOfBookmarksRelay.accept(mItems.map { it.id })
    }

    override fun onRemoveClicked(suggestionUI: SiteItemUI.SiteSuggestionUI, position: Int) {
        // The bookmark is removed and the widget updated only after a positive answer. This
        // presenter does not touch the adapter here.
        mvpView?.showAlertDialog(
            resourceManager.getString(R.string.are_you_sure_to_remove_dapp),
            positiveActionListener = {
                interactor.removeBookmark(suggestionUI.id)
                mvpView?.updateDappWidget()
            }
        )
    }

    override fun onPause() {
        super.onPause()
        saveOrder()
    }

    private fun saveOrder() {
        // Only a non-empty order is written, so the initial empty default is never saved.
        if (idsOfBookmarksRelay.hasValue()) {
            val ids = idsOfBookmarksRelay.value!!
            if (ids.isNotEmpty()) {
                interactor.updateOrder(ids)
            }
        }
    }

    override fun onItemClicked(suggestionUI: SiteItemUI.SiteSuggestionUI, position: Int) {
        // Opens the bookmark's realUrl in the browser explore screen.
        router.navigateTo(DAppBrowserScreensImpl.BrowserExploreScreen(suggestionUI.realUrl))
    }
}
