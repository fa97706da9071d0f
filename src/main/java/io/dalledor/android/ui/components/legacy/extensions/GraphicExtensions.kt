/*
 * Builds the letter icon for a symbol. A null or blank symbol shows "?", and symbols longer than
 * four characters are shortened.
 */
package io.dalledor.android.ui.components.legacy.extensions

import android.content.Context

import androidx.annotation.ColorRes

import com.amulyakhare.textdrawable.TextDrawable

fun TextDrawable.IBuilder.makeCircleWithText(context: Context, symbol: String?, @ColorRes backgroundColor: Int): TextDrawable {
    return build(if (symbol.isNullOrBlank()) "?" else symbol.symbolForIcon(), context.color(backgroundColor))
}

fun String.symbolForIcon(): String {
    // Spaces are removed before taking two characters, so "AB CDE" gives "AB" and "ABCD" stays
    // whole.
    return if (length > 4) replace(" ", "").take(2) else this
}
