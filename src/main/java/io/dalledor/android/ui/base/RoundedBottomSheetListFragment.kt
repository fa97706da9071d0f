/*
 * Base bottom sheet that shows a list of T as one Groupie section. Rows only appear once setupList
 * has added that section to the adapter. setupList also wires clicks and the layout manager, and,
 * under a ScrollableView parent, forwards scroll offsets and adds a footer margin. updateItems
 * maps each T through createItem into the section, and onDestroyView detaches what setupList
 * attached.
 */
package io.dalledor.android.ui.base

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import io.dalledor.android.R
import io.dalledor.android.core.ui.bindOptionalView
import io.dalledor.android.core.ui.legacy.base.bindPreciseTypeOptionalView
import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.core.ui.legacy.base.ScrollableView
import io.dalledor.android.core.ui.legacy.components.AssetGroupieItem
import io.dalledor.android.core.ui.legacy.components.MarginFooterBottomDecoration
import io.dalledor.android.extensions.dp

abstract class RoundedBottomSheetListFragment<T> : io.dalledor.android.core.ui.base.RoundedBottomSheet(), ListMvpView<T> {

    val swipeRefreshLayout: SwipeRefreshLayout? by bindPreciseTypeOptionalView(R.id.swipeRefresh)
    val nestedScrollView: NestedScrollView? by bindOptionalView(R.id.nestedScrollView)
    val recyclerView: RecyclerView? by bindOptionalView(R.id.recycler_view)

    var scrollingView: View? = null

    protected open var mAdapter = GroupieAdapter()
    abstract fun getOnItemClickListener(): OnItemClickListener

    protected open val drawMarginFooter = true

    protected open var section: Section = Section()

    protected open var updateWithoutDiffUtils = false

    override fun updateItems(items: List<T>) {
        // An empty list leaves the current rows in place and only turns off hiding of the empty
        // section.
        if (items.isNotEmpty()) {
            section.setHideWhenEmpty(true)
            val allItems = items.map { item -> createItem(item) }

            // The final row drops its divider so no line is drawn under it; only AssetGroupieItem
            // rows carry this flag.
            if (allItems.last() is AssetGroupieItem) {
                (allItems.last() as AssetGroupieItem).isNeedDivider = false
            }
            if (updateWithoutDiffUtils) {
                // After clearing, update compares against an empty section, so every row is
                // inserted anew instead of diffed against the old rows.
                section.clear()
                section.update(allItems, false)
            } else {
                // The false argument turns off move detection in the diff.
                section.update(allItems, false)
            }
        } else {
            section.setHideWhenEmpty(false)
        }
    }

    override fun setRefreshingState(refreshingState: Boolean) {
        swipeRefreshLayout?.isRefreshing = refreshingState
    }

    override fun onDestroyView() {
        // This detaches the adapter and the listeners added in setupList before the view is
        // destroyed.
        recyclerView?.apply {
            adapter = null
        }

        scrollingView?.setOnScrollChangeListener(null)

        scrollingView = null

        recyclerView?.clearOnScrollListeners()

        super.onDestroyView()
    }

    override fun setupList() {
        // A result of -1 means the section is not yet in the adapter, so repeated setupList calls
        // do not add it twice.
        if (mAdapter.getAdapterPosition(section) == -1) {
            mAdapter.add(section)
        }
        mAdapter.setOnItemClickListener(getOnItemClickListener())

        swipeRefreshLayout?.setColorSchemeResources(R.color.colorBlack)

        if (parentFragment != null && parentFragment is ScrollableView) {
            // A NestedScrollView is preferred when the layout has one; if both views are null,
            // scrollingView stays null and the block below is skipped.
            scrollingView = nestedScrollView ?: recyclerView
        }

        recyclerView?.apply {
            // This keeps a layout manager that was already set elsewhere.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            }
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only scrolling down (positive dy) hides the keyboard.
                    if (dy > 0) {
                        hideKeyboard()
                    }
                }
            })
        }

        scrollingView?.run {
            if (parentFragment is ScrollableView) {
                recyclerView?.let {
                    // The 84 dp bottom margin is added only for a ScrollableView parent with
                    // drawMarginFooter left true.
                    if (drawMarginFooter) {
                        it.addItemDecoration(
                                MarginFooterBottomDecoration(
                                        84.dp
                                )
                        )
                    }
                }

                // The new and old vertical offsets go to the parent fragment on every scroll
                // change.
                this.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    (parentFragment as ScrollableView).scrolled(scrollY, oldScrollY)
                })
            }
        }
    }
}
