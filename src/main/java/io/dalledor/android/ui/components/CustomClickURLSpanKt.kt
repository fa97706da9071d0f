/*
 * Attaches CustomClickURLSpan click handlers to a Spannable, either for a given url or for every
 * http, https or rtsp url found in the text. The lambda overloads wrap the action in a listener
 * and delegate to the listener overloads. Image spans are made clickable with the same url as the
 * link.
 */
package io.dalledor.android.ui.components

import android.text.Spannable
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View

import java.util.regex.Pattern

fun Spannable.linkifyUrl(url: String, listener: CustomClickURLSpan.OnClickListener) {
    // Only the last ImageSpan returned is linked; text without an image is left unchanged.
    getSpans(0, length, ImageSpan::class.java).lastOrNull()?.let { span ->
        CustomClickURLSpan(url).apply {
            setOnClickListener(listener)
            setSpan(this, getSpanStart(span), getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

fun Spannable.linkifyUrl(url: String, onClickAction: (String) -> Unit) {
    linkifyUrl(url, onClickListener(onClickAction))
}

fun Spannable.linkifyUrl(onClickAction: (String) -> Unit) {
    linkifyUrl(onClickListener(onClickAction))
}

/**
 * Adapts a url lambda to the listener interface; the clicked view is ignored.
 */
private fun onClickListener(onClickAction: (String) -> Unit) = object : CustomClickURLSpan.OnClickListener {
    override fun onClick(view: View, url: String) {
        onClickAction(url)
    }
}

fun Spannable.linkifyUrl(listener: CustomClickURLSpan.OnClickListener) {
    // Matches http, https or rtsp schemes followed by every non-whitespace char, so trailing
    // punctuation such as a period becomes part of the url.
    val matcher = Pattern.compile("((http|https|rtsp):\\/\\/\\S*)").matcher(this)
    while (matcher.find()) {
        val url = this.toString().substring(matcher.start(), matcher.end())

        // Removes the first URLSpan overlapping the match, so the custom span replaces it rather
        // than sitting beside it.
        removeSpan(getSpans(matcher.start(), matcher.end(), URLSpan::class.java).firstOrNull())

        CustomClickURLSpan(url).apply {
            setOnClickListener(listener)
            setSpan(this, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // An image placed before the link opens the same url
        getSpans(0, matcher.end(), ImageSpan::class.java).firstOrNull()
            ?.let { span ->
                CustomClickURLSpan(url).apply {
                    setOnClickListener(listener)
                    setSpan(
                        this,
                        getSpanStart(span),
                        getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
    }
}
