/*
 * Draws a horizontal divider under RecyclerView items and reserves room for it. getItemOffsets
 * adds bottom space to each item that qualifies. onDraw paints into that space, first a band in
 * the item background color and then the divider line. Both methods filter view types with
 * needDivider, and when respectNextItemDecoration is set they also require the following item to
 * qualify. Sizes are converted from dp to pixels once, when the decoration is built.
 */
package io.dalledor.android.core.ui.legacy.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.dalledor.android.core.ui.extensions.dpToPx
import io.dalledor.android.core.ui.legacy.R
import io.dalledor.android.ui.components.legacy.extensions.color

/**
 * Simple divider item decorator for recyclerviews
 */
class DividersItemDecoration(
    val context: Context,
    val color: Int,
    val heightDp: Float = 1f,
    val horizontalPaddingDp: Float = 0f,
    val topPaddingDp: Float = 0f,
    val bottomPaddingDp: Float = 0f,
    val backgroundItemColor: Int = R.color.colorSurface,
    val layoutsForDividers: List<Int> = emptyList(),
    val respectNextItemDecoration: Boolean = true
) : RecyclerView.ItemDecoration() {

    /**
     * Convenience form for a single view type; its default background is android white rather than
     * colorSurface.
     */
    constructor(
        context: Context,
        color: Int,
        heightDp: Float = 1f,
        horizontalPaddingDp: Float = 0f,
        topPaddingDp: Float = 0f,
        bottomPaddingDp: Float = 0f,
        backgroundItemColor: Int = android.R.color.white,
        layoutForDividers: Int,
        respectNextItemDecoration: Boolean = true
    ) : this(
        context,
        color,
        heightDp,
        horizontalPaddingDp,
        topPaddingDp,
        bottomPaddingDp,
        backgroundItemColor,
        listOf(layoutForDividers),
        respectNextItemDecoration
    )

    private val mHeightPx: Int = context.dpToPx(heightDp)
    private val horizontalPaddingPx: Int = context.dpToPx(horizontalPaddingDp)
    private val bottomPaddingPx: Int = context.dpToPx(bottomPaddingDp)
    private val topPaddingPx: Int = context.dpToPx(topPaddingDp)
    /**
     * color and backgroundItemColor are color resource ids, resolved through context.color.
     */
    private val mColor: Int = context.color(color)
    private val mBackgroundItemPaint: Paint = Paint()
    private val mDividerPaint: Paint = Paint()

    init {
        mBackgroundItemPaint.style = Paint.Style.FILL
        mBackgroundItemPaint.color = context.color(backgroundItemColor)
        mDividerPaint.style = Paint.Style.FILL
        mDividerPaint.color = mColor
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = (parent.paddingLeft + horizontalPaddingPx).toFloat()
        val right = (parent.width - parent.paddingRight - horizontalPaddingPx).toFloat()

        // The loop skips the last position. With 5 items, itemCount is 4 and positions 0 to 3 are
        // checked, so position 3 is compared with position 4. An adapter must be set, because !!
        // throws otherwise.
        val itemCount = parent.getAdapter()!!.itemCount - 1
        for (itemPosition in 0 until itemCount) {
            val itemViewType = parent.getAdapter()!!.getItemViewType(itemPosition)

            if (itemPosition == itemCount && respectNextItemDecoration) {
                continue
            }

            // Without respectNextItemDecoration, the item's own type stands in for the next one.
            val nextItemType =
                if (respectNextItemDecoration) parent.getAdapter()!!.getItemViewType(itemPosition + 1) else itemViewType

            if (!needDivider(itemViewType) || !needDivider(nextItemType)) {
                continue
            }

            // Looks up the child shown for this adapter position; a position with no attached
            // child is skipped.
            val child = parent.findViewHolderForAdapterPosition(itemPosition)?.itemView ?: continue
            val params = child
                .layoutParams as RecyclerView.LayoutParams

            // In pixels, take child bottom 100, margin 0, top padding 4, height 2 and bottom
            // padding 4. The line runs from 104 to 106 and the background band from 100 to 110,
            // which matches the 10 px that getItemOffsets reserves.
            val top = (child.bottom + params.bottomMargin + topPaddingPx).toFloat()
            val bottom = top + mHeightPx + bottomPaddingPx

            // background item paint
            c.drawRect(
                child.left.toFloat(),
                child.bottom.toFloat(),
                child.right.toFloat(),
                bottom,
                mBackgroundItemPaint
            )

            c.drawRect(left, top, right, top + mHeightPx, mDividerPaint)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val currentViewType = parent.getAdapter()!!.getItemViewType(position)
        val nextView = position + 1
        // Because && binds tighter than ||, space is always added when respectNextItemDecoration
        // is off. Otherwise a next item must exist and qualify, so the last item gets none.
        val addBottomPadding = !respectNextItemDecoration
                || (parent.getAdapter() != null)
                && nextView != parent.getAdapter()!!.itemCount
                && needDivider(parent.getAdapter()!!.getItemViewType(nextView))
        if (!needDivider(currentViewType) || !addBottomPadding) {
            return
        }
        outRect.bottom = mHeightPx + bottomPaddingPx + topPaddingPx
    }

    /**
     * An empty layoutsForDividers means every view type gets a divider.
     */
    private fun needDivider(type: Int): Boolean {
        return if (layoutsForDividers.isEmpty()) {
            true
        } else {
            layoutsForDividers.contains(type)
        }
    }
}
