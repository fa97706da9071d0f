/*
 * Formats text for display. It colours the decimal fraction, applies typeface or chequered spans
 * through applyStyles, and capitalises words. colorizeAfterDot splits on the last decimal
 * separator taken from FormattingValues. capitalizeWords splits on single spaces and capitalises
 * each piece with capitalizeFirstChar.
 */
package io.dalledor.android.core.ui.extensions

import android.content.Context
import android.graphics.Typeface
import android.os.LocaleList
import androidx.annotation.ColorRes
import com.tunjid.androidx.core.text.applyStyles
import com.tunjid.androidx.core.text.color
import com.tunjid.androidx.core.text.plus
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.ChequeredSpanColour
import io.dalledor.android.core.ui.spans.ChequeredSpan
import io.dalledor.android.core.ui.spans.CustomTypefaceSpan
import io.dalledor.utils.FormattingValues
import java.util.Locale

fun String.colorizeAfterDot(
    @ColorRes colorRes: Int,
    @ColorRes colorText: Int? = null,
): CharSequence {
    val decimal = FormattingValues.decimalFormatSymbols.decimalSeparator
    // Without a separator the string is returned unchanged, so colorText is not applied either.
    if (!this.contains(decimal)) {
        return this
    } else {
        // With '.' as the separator, "12.50" gives the fraction ".50" coloured with colorRes and
        // the whole part "12", coloured with colorText only when it is given.
        val fractionGreyedOut = "$decimal${this.substringAfterLast(decimal)}".color(colorRes)
        // Splitting at the last separator keeps any earlier separators in the whole part.
        val wholePart = this.substringBeforeLast(decimal)
        return if (colorText != null) {
            wholePart.color(colorText)
        } else {
            wholePart
        }.plus(fractionGreyedOut)
    }
}

fun CharSequence.normal(): CharSequence {
    return applyStyles(CustomTypefaceSpan(Typeface.create("sans-serif", Typeface.NORMAL)))
}

fun CharSequence.medium(): CharSequence {
    return applyStyles(CustomTypefaceSpan(Typeface.create("sans-serif-medium", Typeface.NORMAL)))
}

fun CharSequence.chequered(
    resourceManager: ResourceManager,
    colour: ChequeredSpanColour = ChequeredSpanColour.GREY,
): CharSequence {
    return applyStyles(ChequeredSpan(resourceManager, colour))
}

fun CharSequence.chequered(
    context: Context,
    colour: ChequeredSpanColour = ChequeredSpanColour.GREY,
): CharSequence {
    return applyStyles(ChequeredSpan(context, colour))
}

fun String.capitalizeWords(dependsOnLocale: Boolean = true): String {
    return if (dependsOnLocale) {
        // Only the first locale in the default list is checked, and any language code containing
        // "en" capitalises while every other language returns the string unchanged.
        val lang = LocaleList.getDefault()[0].language
        if (lang.contains("en")) {
            // Runs of spaces survive because the empty pieces between them are joined back as
            // empty strings.
            this.split(" ").joinToString(" ") { it.capitalizeFirstChar() }
        } else {
            this
        }
    } else {
        this.split(" ").joinToString(" ") { it.capitalizeFirstChar() }
    }
}

fun String.capitalizeFirstChar(): String {
    var r = this
    if (length > 0) {
        val c0 = this[0]
        r =
            StringBuilder().let {
                // Only a lowercase first character is title-cased, using the default locale, and
                // the rest of the string is kept as it is, so "hELLO" becomes "HELLO".
                it.append(if (c0.isLowerCase()) c0.titlecase(Locale.getDefault()) else c0.toString()).append(this.substring(1))
            }.toString()
    }

    return r
}
