/*
 * Fragment side of paged lists: a scroll listener asks the injected presenter for the next page,
 * and the presenter answers through the view methods here. Page results are appended to section as
 * rows built by createItem, and a progress footer shows while a page loads. Items placed in
 * postponedItems are applied once scrolling stops. setupList must run before paging works, since
 * it registers the listener and gives it the layout manager; onDestroyView undoes both and
 * detaches the presenter.
 */
package io.dalledor.android.core.ui.legacy.base

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.components.ProgressItem
import io.dalledor.android.core.ui.legacy.components.RecyclerViewLinearScrollListener
import javax.inject.Inject

abstract class PaginationBaseFragment<T, V : PaginationBasePresenter<*, T>> :
    ListFragment<T>(),
    PaginationBaseView<T> {

    @Inject
    protected lateinit var presenter: V

    /**
     * Last scroll state reported to the listener; it starts at 0, which is
     * RecyclerView.SCROLL_STATE_IDLE.
     */
    protected var scrollingState: Int = 0
    /**
     * Items held back during scrolling. On idle they are flushed and the field is replaced by a
     * new empty list.
     */
    protected var postponedItems: MutableList<T> = ArrayList()

    protected var loadMoreDisabled = false

    protected var scrollListener = object :
        RecyclerViewLinearScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            scrollingState = newState

            // Items postponed while scrolling are applied once the list is idle
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (postponedItems.isNotEmpty()) {
                    // updateItems receives the old list instance, and the field is reassigned
                    // afterwards rather than cleared, so the list passed on is never emptied under
                    // it.
                    updateItems(postponedItems)
                    postponedItems = ArrayList()
                }
            }
        }

        override fun onLoadMore() {
            // While loadMoreDisabled is set, reaching the end of the list requests nothing from
            // the presenter.
            if (!loadMoreDisabled) {
                presenter.loadMoreData()
            }
        }

        override fun onScrollDown() {
            // Do nothing
        }

        override fun onScrollUp() {
            // Do nothing
        }
    }

    override fun addFooter() {
        postViewAction {
        }
    }

    override fun concatItems(items: List<T>) {
        for (item in items) {
            section.add(createItem(item))
        }
    }

    override fun setupList() {
        // The listener is added before super.setupList, while the layout manager is only read
        // after it.
        recyclerView?.addOnScrollListener(scrollListener)

        super.setupList()

        val layoutManager = recyclerView?.layoutManager

        // GridLayoutManager is tested before LinearLayoutManager because it is a subclass of it.
        // Any other manager type, or null, leaves the listener without a layout manager.
        if (layoutManager is GridLayoutManager) {
            scrollListener.setLayoutManager(layoutManager)
        } else if (layoutManager is LinearLayoutManager) {
            scrollListener.setLayoutManager(layoutManager)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            scrollListener.setLayoutManager(layoutManager)
        }
    }

    override fun togglePaginationProgress(status: Boolean) {
        if (status) {
            // The footer is set and the list scrolled to the last adapter position inside a posted
            // view action, so the new progress footer comes into view.
            postViewAction {
                section.setFooter(ProgressItem())
                recyclerView?.scrollToPosition(mAdapter.itemCount - 1)
            }
        } else {
            postViewAction {
                section.removeFooter()
            }
        }
    }

    override fun onDestroyView() {
        // The listener and its layout manager reference are released before the presenter detaches
        // and the base view is torn down.
        recyclerView?.removeOnScrollListener(scrollListener)
        scrollListener.clearLayoutManager()

        presenter.onDetach()

        super.onDestroyView()
    }

    override fun setLoading(isLoading: Boolean) {
        scrollListener.setLoading(isLoading)
    }

    override fun addItemsToTop(items: MutableList<T>) {
        val newItems = mutableListOf<GroupieItem<T, out ViewBinding>>()

        for (item in items) {
            newItems.add(createItem(item))
        }

        // All rows are inserted at index 0 in the order of items, so items[0] becomes the first
        // row above the existing ones.
        section.addAll(0, newItems)
    }
}
