/*
 * Base MVI fragment for list screens. It keeps one Groupie Section in an adapter, attaches that
 * adapter to the recycler view in setupList, and turns each incoming model into an item through
 * createItem in updateItems. Progress shows either as the swipe-refresh spinner or as the base
 * fragment's indicator. When the parent fragment is a ScrollableView, the scroll offsets of the
 * nested scroll view or the recycler view are passed on to it. onDestroyView detaches the adapter
 * and the listeners.
 */
package io.dalledor.android.core.ui.legacy.base

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.arch.State
import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.ui.R
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.bindOptionalView
import io.dalledor.android.core.ui.extensions.dp
import io.dalledor.android.core.ui.legacy.components.MarginFooterBottomDecoration

abstract class BaseMVIListFragment<T, S : State, SE : SideEffect, UI : UIState, A : Action, VM: BaseViewModel<S,SE, UI, A>> : BaseMVIFragment<S,SE, UI, A, VM>(),
    ListView<T>, OnItemClickListener {

    /**
     * All three views are optional, so a layout may leave any of them out and the behaviour tied
     * to it is skipped.
     */
    val swipeRefreshLayout: SwipeRefreshLayout? by bindPreciseTypeOptionalView(R.id.swipeRefresh)
    val nestedScrollView: NestedScrollView? by bindOptionalView(R.id.nestedScrollView)
    val recyclerView: RecyclerView? by bindOptionalView(R.id.recycler_view)
    protected open val drawMarginFooter: Boolean = true
    /**
     * Section that receives every list item; setupList adds it to the adapter at most once.
     */
    protected open var section = Section()
    var scrollingView: View? = null

    /**
     * The adapter belongs to the fragment rather than to its view, which is why setupList checks
     * for the section before adding it and onDestroyView detaches it.
     */
    protected open var mAdapter = GroupieAdapter()
    /**
     * When true, updateItems clears the section first, so new items replace the old ones instead
     * of being diffed against them.
     */
    protected open var updateWithoutDiffUtils = false

    override fun updateItems(items: List<T>) {
        // An empty list calls updateEmptyState, clears the section and keeps it shown while empty.
        // A non-empty list turns hiding-when-empty back on.
        if (items.isEmpty()) {
            updateEmptyState()
            section.clear()
            section.setHideWhenEmpty(false)
        } else {
            section.setHideWhenEmpty(true)
            val newItems = items.map { createItem(it) }

            if (updateWithoutDiffUtils) {
                section.clear()
                section.update(newItems, false)
            } else {
                // update with detectMoves set to false makes Groupie diff the old and new items
                // and dispatch only the changes.
                section.update(newItems, false)
            }
        }
    }

    override fun showProgress() {
        // If the pull-to-refresh spinner is already running, the base indicator is not shown as
        // well.
        if (swipeRefreshLayout?.isRefreshing != true) {
            super.showProgress()
        }
    }

    override fun hideProgress() {
        // Hiding ends whichever indicator is active: the refresh spinner if it is running,
        // otherwise the base indicator.
        if (swipeRefreshLayout?.isRefreshing == true) {
            setRefreshingState(false)
        } else {
            super.hideProgress()
        }
    }

    override fun setRefreshingState(refreshingState: Boolean) {
        swipeRefreshLayout?.isRefreshing = refreshingState
    }

    protected open fun updateEmptyState() {
        //empty stub
    }

    override fun onDestroyView() {
        // Because the fragment holds the adapter, detaching it and the listeners here lets the
        // destroyed views be released.
        recyclerView?.adapter = null
        scrollingView?.setOnScrollChangeListener(null)
        scrollingView = null
        recyclerView?.clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun setupList() {
        // getAdapterPosition returns -1 when the section is not in the adapter, so repeated
        // setupList calls do not add it twice.
        if (mAdapter.getAdapterPosition(section) == -1) {
            mAdapter.add(section)
        }
        mAdapter.setOnItemClickListener(this)
        swipeRefreshLayout?.setColorSchemeResources(R.color.colorBlack)
        if (parentFragment is ScrollableView) {
            // When both exist, the nested scroll view is chosen over the recycler view.
            scrollingView = if (nestedScrollView != null) {
                nestedScrollView
            } else {
                recyclerView
            }
        }
        recyclerView?.run {
            // A layout manager that is already set is kept; only a missing one gets the vertical
            // default.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            adapter = mAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls, where dy is positive, hide the keyboard.
                    if (dy > 0) {
                        hideKeyboard()
                    }
                }
            })
        }
        // scrollingView is set only when the parent is a ScrollableView, so without such a parent
        // neither the footer decoration nor the scroll forwarding is added.
        if (scrollingView != null && parentFragment is ScrollableView) {
            recyclerView?.let {
                if (drawMarginFooter)
                    it.addItemDecoration(MarginFooterBottomDecoration(84.dp))
            }
            // The parent receives the new and the previous vertical offsets of whichever view was
            // chosen above.
            scrollingView?.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                (parentFragment as ScrollableView).scrolled(scrollY, oldScrollY)
            }
        }
    }

    /**
     * Clicks are ignored by default; subclasses override this to react to them.
     */
    override fun onItemClick(item: Item<*>, view: View) {}
}
