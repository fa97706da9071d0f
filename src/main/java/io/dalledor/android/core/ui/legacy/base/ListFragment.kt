/*
 * Base fragment that shows a list of T in a Groupie adapter. updateItems turns each item into a
 * group with createItem, puts an optional header from addHeader first, and places them all in one
 * Section. setupList must run once the views are bound. It attaches the section, click listener,
 * layout manager and scroll listener, and it forwards scroll changes when the parent fragment is a
 * ScrollableView. The progress methods share the swipe refresh indicator with the base one, and
 * onDestroyView detaches everything again.
 */
package io.dalledor.android.core.ui.legacy.base

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import io.dalledor.android.core.ui.R
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.bindOptionalView
import io.dalledor.android.core.ui.extensions.dp
import io.dalledor.android.core.ui.legacy.components.DividerItem
import io.dalledor.android.core.ui.legacy.components.MarginFooterBottomDecoration

abstract class ListFragment<T> : BaseFragment(), ListMvpView<T> {
    val swipeRefreshLayout: SwipeRefreshLayout? by bindPreciseTypeOptionalView(R.id.swipeRefresh)
    val nestedScrollView: NestedScrollView? by bindOptionalView(R.id.nestedScrollView)
    val recyclerView: RecyclerView? by bindOptionalView(R.id.recycler_view)
    var scrollingView: View? = null

    protected open var updateWithoutDiffUtils = false
    protected open val drawMarginFooter: Boolean = true

    protected open var section = Section()
    protected open var bottomSpaceSection = Section()
    protected open var mAdapter = GroupieAdapter()

    protected open fun updateEmptyState() {
    }

    abstract val onItemClickListener: OnItemClickListener

    override fun updateItems(items: List<T>) {
        // An empty list shows the empty state and clears the section, so previous items do not
        // stay.
        if (items.isNotEmpty()) {
            // Hiding when empty is switched back on here, undoing the false that the empty path
            // sets.
            section.setHideWhenEmpty(true)
            val actualItems = mutableListOf<Group>()
            addHeader(actualItems)
            items.forEach {
                actualItems.add(createItem(it))
            }
            // Clearing first means the update sees an empty section, so every group is inserted
            // fresh instead of diffed. The false argument turns off move detection.
            if (updateWithoutDiffUtils) {
                section.clear()
                section.update(actualItems, false)
            } else {
                section.update(actualItems, false)
            }
        } else {
            updateEmptyState()
            section.clear()
            section.setHideWhenEmpty(false)
        }
    }

    open fun addHeader(items: MutableList<Group>) {}

    /**
     * A running swipe refresh already shows progress, so the base indicator is skipped then;
     * without a SwipeRefreshLayout the base indicator is shown.
     */
    override fun showProgress() {
        if (swipeRefreshLayout?.isRefreshing != true) {
            super<BaseFragment>.showProgress()
        }
    }

    /**
     * Stops a running swipe refresh instead of the base indicator, mirroring showProgress.
     */
    override fun hideProgress() {
        if (swipeRefreshLayout?.isRefreshing == true) {
            setRefreshingState(false)
        } else {
            super<BaseFragment>.hideProgress()
        }
    }

    override fun setRefreshingState(refreshingState: Boolean) {
        swipeRefreshLayout?.isRefreshing = refreshingState
    }

    /**
     * The adapter is a field that outlives the view, so the RecyclerView is detached from it, and
     * listeners are dropped before the views go away.
     */
    override fun onDestroyView() {
        recyclerView?.adapter = null
        scrollingView?.setOnScrollChangeListener(null)
        scrollingView = null
        recyclerView?.clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun setupList() {
        // A position of -1 means the section is not in the adapter yet, so repeated setupList
        // calls never add it twice.
        if (mAdapter.getAdapterPosition(section) == -1) {
            mAdapter.add(section)
        }
        mAdapter.setOnItemClickListener(onItemClickListener)
        swipeRefreshLayout?.setColorSchemeResources(R.color.colorBlack)

        if (parentFragment != null && parentFragment is ScrollableView) {
            // The nested scroll view is preferred, and the RecyclerView is used only when it is
            // absent.
            scrollingView = nestedScrollView ?: recyclerView
        }

        recyclerView?.let {
            if (it.layoutManager == null) {
                val layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
                it.layoutManager = layoutManager
            }
            it.adapter = mAdapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A positive dy means the list scrolled down, which hides the keyboard.
                    if (dy > 0) {
                        hideKeyboard()
                    }
                }
            })
        }

        // scrollingView is set only when the parent is a ScrollableView, so this block runs only
        // then.
        scrollingView?.let { view ->
            if (parentFragment is ScrollableView) {
                recyclerView?.let {
                    if (drawMarginFooter) {
                        // The 84 dp footer margin goes on the RecyclerView even when the nested
                        // scroll view is the scrolling view.
                        it.addItemDecoration(MarginFooterBottomDecoration(84.dp))
                    }
                }

                view.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    (parentFragment as ScrollableView).scrolled(scrollY, oldScrollY)
                }
            }
        }
    }

    fun addListBottomSpace(space: Int) {
        // Only the first call adds space; later calls keep the first height.
        if (mAdapter.getAdapterPosition(bottomSpaceSection) == -1) {
            bottomSpaceSection.add(DividerItem(heightInPx = space))
            mAdapter.add(bottomSpaceSection)
        }
    }
}
