/*
 * Keeps the base span's link styling, then clears the underline it sets, so links show colour
 * only.
 */
package io.dalledor.android.core.ui.extensions

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link drawn without its underline.
 */
class URLSpanNoUnderline(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
