/*
 * Reports each scroll's direction and, once a layout manager is set, calls onLoadMore on a
 * downward scroll that comes within visibleThreshold items of the end, as long as the caller-set
 * loading flag is false.
 */
package io.dalledor.android.core.ui.legacy.components

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Pagination for a list: asks for more items when the user scrolls within [visibleThreshold] items
 * of the end, unless a load is already running; also reports the scroll direction.
 */
abstract class RecyclerViewLinearScrollListener(
    private val visibleThreshold: Int = 5,
) : RecyclerView.OnScrollListener() {
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Only setLoading changes this; if a caller never sets it true, onLoadMore fires again on each
     * qualifying scroll.
     */
    private var loading = false

    fun setLayoutManager(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }

    fun setLayoutManager(layoutManager: GridLayoutManager) {
        this.layoutManager = layoutManager
    }

    fun setLayoutManager(layoutManager: StaggeredGridLayoutManager) {
        this.layoutManager = layoutManager
    }

    fun clearLayoutManager() {
        layoutManager = null
    }

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) onScrollDown() else if (dy < 0) onScrollUp()
        val manager = layoutManager ?: return
        // GridLayoutManager extends LinearLayoutManager, so it takes the first branch; staggered
        // grids use their highest per-span position.
        val lastVisible = when (manager) {
            is LinearLayoutManager -> manager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> manager.findLastVisibleItemPositions(null).maxOrNull() ?: 0
            else -> return
        }
        // Example with itemCount 20 and threshold 5: last visible 15 gives 20 >= 20 and loads; 14
        // gives 19 and does not.
        if (dy > 0 && !loading && lastVisible + visibleThreshold >= manager.itemCount) {
            onLoadMore()
        }
    }

    abstract fun onLoadMore()

    abstract fun onScrollDown()

    abstract fun onScrollUp()
}
