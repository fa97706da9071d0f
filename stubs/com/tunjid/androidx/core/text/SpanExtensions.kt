// Stand-in for com.tunjid.androidx.core.text, which no registry here serves: span helpers that
// style a whole CharSequence and join styled texts, with the members the project calls.
package com.tunjid.androidx.core.text

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorInt

/** Copies this text (keeping its spans) and spans each of [styles] over all of it. */
fun CharSequence.applyStyles(vararg styles: Any): CharSequence = SpannableString(this).apply {
    styles.forEach { setSpan(it, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

fun CharSequence.color(@ColorInt color: Int): CharSequence = applyStyles(ForegroundColorSpan(color))

fun CharSequence.strikeThrough(): CharSequence = applyStyles(StrikethroughSpan())

fun CharSequence.underline(): CharSequence = applyStyles(UnderlineSpan())

/** Makes the whole text run [onClick] when tapped (its TextView needs a LinkMovementMethod); the
 * text keeps its own colour. */
fun CharSequence.click(onClick: () -> Unit): CharSequence = click(underline = false, action = onClick)

/** The same, for callers that name the lambda `action`; [underline] adds a link underline. */
fun CharSequence.click(underline: Boolean = false, action: () -> Unit): CharSequence = applyStyles(object : ClickableSpan() {
    override fun onClick(widget: View) = action()
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underline
    }
})

/** Joins two texts, keeping the spans of both. */
operator fun CharSequence.plus(other: CharSequence): CharSequence = SpannableStringBuilder(this).append(other)
