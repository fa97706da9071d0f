package io.dalledor.android.bottomsheet.options

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieAdapter

/**
 * Side margins for the rows of a Groupie list, by row layout: a row whose layout is a key gets that
 * many pixels on its left and right; other rows get none.
 */
class HorizontalMarginItemDecorator(private val marginsByLayout: Map<Int, Int>) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? GroupieAdapter ?: return
        if (position == RecyclerView.NO_POSITION) return
        val margin = marginsByLayout[adapter.getItem(position).layout] ?: return
        outRect.left = margin
        outRect.right = margin
    }
}
