/*
 * Rebuilds a TextView's text with every URLSpan swapped for a URLSpanNoUnderline that keeps the
 * same link and range, then sets the rebuilt text back on the view.
 */
package io.dalledor.android.core.ui.extensions

import android.text.SpannableString
import android.text.style.URLSpan
import android.widget.TextView

fun TextView.stripUnderlines() {
    val s = SpannableString(text)
    for (span in s.getSpans(0, s.length, URLSpan::class.java)) {
        val start = s.getSpanStart(span)
        val end = s.getSpanEnd(span)
        s.removeSpan(span)
        s.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
    }
    text = s
}
