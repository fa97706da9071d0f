/*
 * Drives page-by-page loading for a PaginationBaseView. loadData shows a cached feed when possible
 * and then always requests page 1. loadMoreData bumps the current feed's page and requests it
 * while a progress footer is shown. Subclasses implement callApi and report back through
 * onDataLoaded, which clears the loading flag, and updateNextPageView, which appends a page to
 * both the cached feed and the view. isDataBeingLoaded blocks overlapping requests until
 * onDataLoaded or onDetach clears it.
 */
package io.dalledor.android.core.ui.legacy.base

import io.realm.RealmObject
import io.dalledor.android.core.data.model.net.response.DataPagination

abstract class PaginationBasePresenter<V : PaginationBaseView<T>, T> :
    BasePresenter<V>(),
    PaginationListener {

    protected var isDataLoaded = false
    protected var isDataBeingLoaded = false
    protected var mFeed: DataPagination<T>? = null

    protected val loadMoreEnabled: Boolean = true
    protected var moreDataAvailable = false

    open fun reloadData() {
        // Clearing isDataLoaded and mFeed makes loadData skip the cached display and fetch page 1
        // afresh.
        isDataLoaded = false
        mFeed = null

        loadData()
    }

    open fun loadData() {
        // Returns early while a request is pending, so repeated calls issue only one request.
        if (isDataBeingLoaded) {
            return
        }

        if (isDataLoaded) {
            // A cached feed is shown straight away only if its Realm item is still valid;
            // a feed with no Realm items is shown if it is non-empty. Page 1 is fetched either way.
            val realmItem = currentFeed?.items?.find { it is RealmObject } as RealmObject?

            if (realmItem != null && realmItem.isValid) {
                // When handleEmptyItemsIfAny returns true, the view is not given the items.
                val emptyItemsIndeed = handleEmptyItemsIfAny(currentFeed?.items)

                if (!emptyItemsIndeed) {
                    mvpView?.updateItems(currentFeed!!.items)
                }
            } else if (realmItem == null && currentFeed != null && currentFeed?.items?.isNotEmpty() == true) {
                // feeds without any realm item
                val emptyItemsIndeed = handleEmptyItemsIfAny(currentFeed?.items)

                if (!emptyItemsIndeed) {
                    mvpView?.updateItems(currentFeed!!.items)
                }
            }
        }

        // Load data from network
        getData(1)
    }

    override fun onDetach() {
        // A request still pending at detach no longer blocks loadData after the next attach.
        isDataBeingLoaded = false

        super.onDetach()
    }

    protected abstract fun callApi(pageNum: Int)

    protected fun onDataLoaded() {
        isDataBeingLoaded = false
        isDataLoaded = true
    }

    protected fun updateNextPageView(feed: DataPagination<T>) {
        // The cached feed takes the loaded page number and items, so getCurrentPage and a later
        // loadData see the merged list.
        currentFeed?.pagination?.page = feed.pagination.page
        currentFeed?.concatItems(feed.items)

        mvpView?.togglePaginationProgress(false)
        mvpView?.concatItems(feed.items)
    }

    protected fun getData(pageNum: Int): Boolean {
        // The flag is set before callApi so that loadMoreData calls during the request are
        // ignored. The return value is always true.
        isDataBeingLoaded = true

        callApi(pageNum)

        return true
    }

    open val currentFeed: DataPagination<T>?
        get() = mFeed

    protected fun getCurrentPage(): Int {
        // Falls back to 1 when there is no feed.
        return currentFeed?.pagination?.page ?: 1
    }

    override fun loadMoreData() {
        // Fetches only when idle and moreDataAvailable is set. For example, page 2 becomes 3 and
        // page 3 is requested. With no feed nothing happens; when no more data is available the
        // view gets addFooter instead.
        if (!isDataBeingLoaded && moreDataAvailable) {
            if (currentFeed != null) {
                mvpView?.togglePaginationProgress(true)
                currentFeed!!.pagination.page++

                getData(currentFeed!!.pagination.page)
            }
        } else if (!moreDataAvailable) {
            mvpView?.addFooter()
        }
    }

    abstract fun reset()
}
