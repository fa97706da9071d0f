/*
 * Turns plain strings, colored string pairs and Android spanned text into Compose AnnotatedString
 * values. Pair-based builders resolve each DalledorColor through dalledorThemedColor into one
 * styled run. buildInlineEndIcon and attachInlineEndIcon work as a pair: the first makes the
 * inline-content map under the key "endIcon", and the second adds the matching placeholder only
 * when that map is non-empty. toAnnotatedString keeps only foreground colors from Spanned text,
 * while convertToAnnotatedString hands every span of each SpanCopier class to that copier, sharing
 * one CopierContext.
 */
package io.dalledor.android.core.compose.base

import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

public val Pair<String, DalledorColor>.text: String get() = this.first
public val Pair<String, DalledorColor>.color: DalledorColor get() = this.second

/**
 * Pairs become consecutive styled runs in list order, with nothing between them; an empty list
 * gives an empty string.
 */
@Composable
public fun List<Pair<String, DalledorColor>>.annotatedString(): AnnotatedString = buildAnnotatedString {
    this@annotatedString.forEach {
        withStyle(SpanStyle(color = dalledorThemedColor(it.color))) {
            append(it.text)
        }
    }
}

@Composable
public fun Pair<String, DalledorColor>.annotatedString(): AnnotatedString = buildAnnotatedString {
    withStyle(
        SpanStyle(
            color = dalledorThemedColor(this@annotatedString.color)
        )
    ) {
        append(this@annotatedString.text)
    }
}

/**
 * Width and height are both size in sp, so the default gives a 24.sp square that scales with the
 * font setting. A null icon gives an empty map, which makes attachInlineEndIcon skip the
 * placeholder.
 */
@Composable
public fun buildInlineEndIcon(
    @DrawableRes icon: Int?,
    size: Int = 24,
    iconTintColor: Color = Color.Unspecified
): Map<String, InlineTextContent> {
    return if (icon != null) {
        mapOf(
            "endIcon" to InlineTextContent(
                Placeholder(
                    width = size.sp,
                    height = size.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                // The start padding sits inside the placeholder box, so the gap after the text
                // comes out of the icon's own width.
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.padding(start = Gap.xxxs).fillMaxSize(),
                    tint = iconTintColor
                )
            }
        )
    } else {
        emptyMap()
    }
}

@Composable
public fun attachInlineEndIcon(text: String, inlineEndIcon: Map<String, InlineTextContent>): AnnotatedString {
    return buildAnnotatedString {
        append(text)

        // The key must equal the one buildInlineEndIcon uses, or Text finds no content for the
        // placeholder; "[icon]" is the alternate text kept in the string.
        if (inlineEndIcon.isNotEmpty()) {
            // Append a placeholder for the icon at the end
            appendInlineContent("endIcon", "[icon]")
        }
    }
}

public fun CharSequence.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    if (this@toAnnotatedString is Spanned) {
        var cursorLocation = 0

        // find out where the ForegroundColor spans are and color those
        // of the text that a colored
        getSpans(
            0, this@toAnnotatedString.length,
            ForegroundColorSpan::class.java
        ).sortedBy { getSpanStart(it) }.forEach {
            // Spans are taken in start order. A span nested in or overlapping an earlier one keeps
            // only its part after the cursor, so no text is appended twice.
            val spanStart = maxOf(getSpanStart(it), cursorLocation)
            val spanEnd = getSpanEnd(it)
            // Example: in "abcdef" with red on 1..4 and blue on 2..5, red adds "bcd" and moves the
            // cursor to 4. Blue then starts at max(2, 4) = 4 and adds only "e", and the tail step
            // adds "f". A span that ends at or before the cursor adds nothing.
            if (spanEnd <= spanStart) return@forEach
            if (cursorLocation < spanStart) {
                // need to append intermediate text that has no foreground color span
                append(this@toAnnotatedString.subSequence(cursorLocation, spanStart).toString())
            }
            // append the colored text
            withStyle(SpanStyle(color = Color(it.foregroundColor))) {
                append(
                    this@toAnnotatedString.subSequence(
                        spanStart,
                        spanEnd
                    ).toString()
                )
            }
            cursorLocation = spanEnd
        }

        // we might be missing some plain text after the last
        // foreground color span.
        if (cursorLocation < this@toAnnotatedString.length) {
            // Text after the last colored span, or the whole text when no span exists, is added
            // unstyled here.
            append(this@toAnnotatedString.subSequence(cursorLocation, this@toAnnotatedString.length).toString())
        }
    } else {
        append(this@toAnnotatedString.toString())
    }
}

public fun CharSequence.convertToAnnotatedString(primaryColor: Color): AnnotatedString {
    // Spanned text that is not Spannable still keeps its foreground colors, through
    // toAnnotatedString.
    if (this !is Spannable) {
        return buildAnnotatedString {
            append(this@convertToAnnotatedString.toAnnotatedString())
        }
    }

    val context = CopierContext(primaryColor)
    return buildAnnotatedString {
        // The whole text goes in first, so start and end offsets from the source spans line up
        // with the builder's text.
        append(this@convertToAnnotatedString.toString())
        // Copiers run in declaration order, and each one gets every span of its class, whatever
        // the spans' position.
        SpanCopier.entries.forEach {
            this@convertToAnnotatedString.getSpans(
                0,
                this@convertToAnnotatedString.length,
                it.spanClass
            ).forEach { span ->
                val spanStart = this@convertToAnnotatedString.getSpanStart(span)
                val spanEnd = this@convertToAnnotatedString.getSpanEnd(span)
                it.copySpan(span, spanStart, spanEnd, this, context)
            }
        }
    }
}
