/*
 * Resolves colors, drawables and pixel dimensions from a Context and converts dp and sp values to
 * pixels. makeBuilderForCoverAddress combines the sp conversion and the colorOnSurface lookup to
 * set up a TextDrawable builder with bold default-font text, shaped as a circle or a rounded
 * rectangle.
 */
package io.dalledor.android.ui.components.legacy.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.amulyakhare.textdrawable.TextDrawable

import io.dalledor.android.ui.components.R

fun Context.color(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun Context.drawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

/**
 * getDimensionPixelSize rounds to whole pixels and keeps any nonzero size at least one pixel.
 */
fun Context.dimen(@DimenRes id: Int): Int {
    return resources.getDimensionPixelSize(id)
}

fun Context.makeBuilderForCoverAddress(sizeTextInDp: Float = 12f, isCircle: Boolean = true, roundedCornersDp: Int = 11): TextDrawable.IBuilder {
    val builder = TextDrawable.builder().beginConfig()
        .useFont(Typeface.DEFAULT)
        .fontSize(spToPx(this, sizeTextInDp).toInt())
        .textColor(color(R.color.colorOnSurface))
        .bold()
        .endConfig()

    // roundedCornersDp is ignored for circles; for example, 11 at density 2 gives a 22 px corner
    // radius.
    return if (isCircle) builder.round() else builder.roundRect(roundedCornersDp.dp)
}

/**
 * Uses the system display metrics, not this context's, and truncates: 3 at density 1.5 gives 4.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The value is treated as sp, so font scale applies: 12 at density 2 and scale 1.5 gives 36.
 */
fun spToPx(context: Context, valueInSp: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, valueInSp, context.resources.displayMetrics)
}

fun Context.dpToPx(valueInDp: Float): Int {
    // Truncates, unlike dimen: 10.5 dp at density 1.5 gives 15.75, which becomes 15.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, resources.displayMetrics).toInt()
}
