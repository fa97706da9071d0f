package io.dalledor.android.core.ui.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

/**
 * An image in text, with room of [marginHorizontal] pixels on both sides (or only after it when
 * [marginOnlyEnd]), placed on the baseline, the bottom or the centre of the line; [adjustBaseline]
 * moves it down by that many pixels. With [textStyleResetNeeded] the text it stands in for draws no
 * underline, so a link over it shows only the image.
 */
class AlignBaseLineImageSpan(
    drawable: Drawable,
    private val verticalAlignment: Int = DynamicDrawableSpan.ALIGN_BASELINE,
    private val marginHorizontal: Int = 0,
    private val marginOnlyEnd: Boolean = false,
    private val adjustBaseline: Int = 0,
    private val textStyleResetNeeded: Boolean = false,
) : ImageSpan(drawable, verticalAlignment) {

    private val marginStart get() = if (marginOnlyEnd) 0 else marginHorizontal

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        super.getSize(paint, text, start, end, fm) + marginStart + marginHorizontal

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val image = drawable
        val height = image.bounds.height()
        val transY = when (verticalAlignment) {
            DynamicDrawableSpan.ALIGN_BASELINE -> y - image.bounds.bottom
            ALIGN_CENTER -> top + (bottom - top - height) / 2
            else -> bottom - image.bounds.bottom
        } + adjustBaseline
        canvas.save()
        canvas.translate(x + marginStart, transY.toFloat())
        image.draw(canvas)
        canvas.restore()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        if (textStyleResetNeeded) ds.isUnderlineText = false
    }
}
