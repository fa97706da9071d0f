/*
 * String and Spannable helpers for display text: capitalizing, shortening and bullet formatting.
 */
package io.dalledor.android.core.extensions

import android.os.LocaleList
import android.text.Spannable
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import java.util.Locale
import kotlin.math.roundToInt

inline val String.isEther get() = this.lowercase() == ""

/**
 * Only a lowercase first character is titlecased, using the default locale. An empty string, or
 * one already starting with a non-lowercase character, keeps its content.
 */
fun String.capitalizeFirstChar(): String {
    if (isNotEmpty()) {
        return buildString {
            val firstChar = this@capitalizeFirstChar[0]
            if (firstChar.isLowerCase()) {
                append(firstChar.titlecase(Locale.getDefault()))
            } else {
                append(firstChar.toString())
            }
            append(this@capitalizeFirstChar.substring(1))
        }
    }
    return this
}

/**
 * The chunk size is half the length, rounded. For example, 5 characters give a size of 3, so the
 * chunks are "abc" and "de".
 */
fun String.midEllipsize() = chunked((length / 2.0).roundToInt()).let { strings ->
    "${strings[0]}${strings[1]}"
}

fun String.ellipsize(maxSymbol: Int) = if (length > maxSymbol) {
    "${substring(0, maxSymbol)}"
} else this

fun String.capitalizeWords(dependsOnLocale: Boolean = true): String {
    return if (dependsOnLocale) {
        val defLang = LocaleList.getDefault()[0].language
        if (defLang.contains("")) {
            split(" ").joinToString(" ") { word ->
                word.capitalizeFirstChar()
            }
        } else {
            this
        }
    } else {
        // Words are split on single spaces only, so repeated spaces produce empty words, which
        // pass through unchanged.
        split(" ").joinToString(" ") { word ->
            word.capitalizeFirstChar()
        }
    }
}

/**
 * Both spans cover the whole current text. The indents go to the spans as given, with no dp
 * conversion here.
 */
fun Spannable.bullet(indentBeforeBulletDp: Int = 0, indentAfterBulletDp: Int = 0): Spannable {
    setSpan(
        LeadingMarginSpan.Standard(indentBeforeBulletDp),
        0,
        length,
        0
    )
    setSpan(BulletSpan(indentAfterBulletDp), 0, length, 0)
    return this
}
