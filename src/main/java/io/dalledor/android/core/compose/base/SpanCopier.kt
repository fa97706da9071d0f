/*
 * Each constant pairs an Android span class with the Compose style it stands for. A caller matches
 * a span against spanClass and then calls copySpan with the span's range.
 */
package io.dalledor.android.core.compose.base

import android.graphics.Typeface
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Turns one kind of Android span into the matching [SpanStyle] on an [AnnotatedString]; used by
 * convertToAnnotatedString. Links take the primary color of the [CopierContext].
 */
internal enum class SpanCopier(val spanClass: Class<*>) {
    FOREGROUND_COLOR(ForegroundColorSpan::class.java) {
        override fun style(span: Any, context: CopierContext) =
            SpanStyle(color = Color((span as ForegroundColorSpan).foregroundColor))
    },
    STYLE(StyleSpan::class.java) {
        // Only bold, italic and bold-italic carry over; any other StyleSpan style yields an empty
        // SpanStyle, which changes nothing.
        override fun style(span: Any, context: CopierContext) = when ((span as StyleSpan).style) {
            Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
            Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
            Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
            else -> SpanStyle()
        }
    },
    UNDERLINE(UnderlineSpan::class.java) {
        override fun style(span: Any, context: CopierContext) = SpanStyle(textDecoration = TextDecoration.Underline)
    },
    STRIKETHROUGH(StrikethroughSpan::class.java) {
        override fun style(span: Any, context: CopierContext) = SpanStyle(textDecoration = TextDecoration.LineThrough)
    },
    CLICKABLE(ClickableSpan::class.java) {
        // Only the color carries over; the click action of a ClickableSpan is not part of the
        // result.
        override fun style(span: Any, context: CopierContext) = SpanStyle(color = context.primaryColor)
    };

    abstract fun style(span: Any, context: CopierContext): SpanStyle

    fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
        // Styles are added on top of earlier ones from start to end, end exclusive, so text that
        // is both bold and underlined gets both styles.
        builder.addStyle(style(span, context), start, end)
    }
}
