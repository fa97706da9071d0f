/*
 * An image view that derives its measured height from its measured width and reports its first
 * measured size once to a listener.
 */
package io.dalledor.android.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt

class AspectRatioImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    private var widthRatio = 1f

    var measureOnceListener: OnMeasureListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // With widthRatio at 1f, a width of 300 gives a height of 300, so the view is square.
        val height: Int = (width * widthRatio).roundToInt()
        setMeasuredDimension(width, height)
        measureOnceListener?.onViewMeasure(width, height)
        // The listener is cleared after one call, so later passes report nothing until a new
        // listener is set.
        measureOnceListener = null
    }

    fun interface OnMeasureListener {
        fun onViewMeasure(width: Int, height: Int)
    }
}
