/*
 * Setting maxHeight triggers a new layout, and onMeasure then caps the height offered to the
 * scroll view.
 */
package io.dalledor.android.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** A scroll view that grows with its content up to [maxHeight] pixels (0: no limit), then scrolls. */
class MaxHeightNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    var maxHeight: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (maxHeight <= 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = MeasureSpec.getSize(heightMeasureSpec)
        // maxHeight 600 with the parent giving exactly 800 gives AT_MOST 600. At most 400 gives
        // 400, and unspecified gives 600. Exact specs become AT_MOST, so the view can be shorter
        // than the parent asked.
        val limit = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) maxHeight else minOf(maxHeight, size)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST))
    }
}
