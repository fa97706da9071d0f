package io.dalledor.android.ui.components

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid of spanCount columns; only items whose view type (the
 * item's layout) is in nftItemLayouts get them, so headers and placeholders keep their own size.
 * includeEdge also puts the gap at the grid's outer edges.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val nftItemLayouts: List<Int>
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view) ?: return
        if (holder.itemViewType !in nftItemLayouts) return
        val column = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex
            ?: (holder.bindingAdapterPosition % spanCount)
        val firstRow = holder.bindingAdapterPosition < spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (firstRow) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (!firstRow) outRect.top = spacing
        }
    }
}
