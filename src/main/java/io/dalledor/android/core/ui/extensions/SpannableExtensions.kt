/*
 * Turns URLs or image spans in a Spannable into clickable CustomClickURLSpan links that pass the
 * URL to a listener. The lambda overloads wrap the callback with the private onClickListener
 * adapter and delegate to the listener overloads. One path attaches a given URL to the last image
 * span, and the other scans the text for URLs with a regex.
 */
package io.dalledor.android.core.ui.extensions

import android.text.Spannable
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import java.util.regex.Pattern

fun Spannable.linkifyUrl(
    url: String,
    onClickListener: CustomClickURLSpan.OnClickListener,
) {
    val spans = getSpans(0, length, ImageSpan::class.java)
    // Without any image span the text is left unchanged.
    val imageSpan = spans.lastOrNull() ?: return
    val newSpan = CustomClickURLSpan(url)
    newSpan.setOnClickListener(onClickListener)
    setSpan(newSpan, getSpanStart(imageSpan), getSpanEnd(imageSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun Spannable.linkifyUrl(
    url: String,
    onClickAction: (String) -> Unit,
) {
    linkifyUrl(url, onClickListener(onClickAction))
}

fun Spannable.linkifyUrl(onClickAction: (String) -> Unit) {
    linkifyUrl(onClickListener(onClickAction))
}

fun Spannable.linkifyUrl(onClickListener: CustomClickURLSpan.OnClickListener) {
    val urlRegexPattern = Pattern.compile("((http|https|rtsp)://\\S*)")
    val matcher = urlRegexPattern.matcher(this)

    while (matcher.find()) {
        val url = toString().substring(matcher.start(), matcher.end())
        val urlSpans = getSpans(matcher.start(), matcher.end(), URLSpan::class.java)
        val urlSpan = urlSpans.firstOrNull()
        // Only the first URLSpan overlapping the match is removed before the new span is set over
        // the same range.
        removeSpan(urlSpan)

        val newSpan = CustomClickURLSpan(url)
        newSpan.setOnClickListener(onClickListener)

        setSpan(newSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The search covers the text from 0 to the end of the match, so the first image span
        // before the URL also links to this URL, and with several URLs that image is relinked on
        // each pass.
        val imageSpans = getSpans(0, matcher.end(), ImageSpan::class.java)
        val imageSpan = imageSpans.firstOrNull()

        if (imageSpan != null) {
            val newSpan = CustomClickURLSpan(url)
            newSpan.setOnClickListener(onClickListener)
            setSpan(newSpan, getSpanStart(imageSpan), getSpanEnd(imageSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

private fun onClickListener(onClickAction: (String) -> Unit): CustomClickURLSpan.OnClickListener =
    object : CustomClickURLSpan.OnClickListener {
        override fun onClick(
            view: View,
            url: String,
        ) {
            onClickAction.invoke(url)
        }
    }
