/*
 * Span that sets the paint's typeface for both drawing and measuring, so measured text width
 * matches what is drawn; a null typeface clears the paint's typeface.
 */
package io.dalledor.android.core.ui.spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
