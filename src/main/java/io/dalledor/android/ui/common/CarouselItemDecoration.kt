package io.dalledor.android.ui.common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [dividerWidth] pixels between the cards of a horizontal carousel and fills that gap
 * with [dividerColor]; the first card has no gap before it.
 */
class CarouselItemDecoration(
    @ColorInt dividerColor: Int,
    private val dividerWidth: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = dividerColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = dividerWidth
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) continue
            c.drawRect(
                (child.left - dividerWidth).toFloat(), child.top.toFloat(),
                child.left.toFloat(), child.bottom.toFloat(), paint
            )
        }
    }
}
