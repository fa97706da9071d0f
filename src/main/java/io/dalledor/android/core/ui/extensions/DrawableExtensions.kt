/*
 * Recolours drawables and builds a vertical background gradient. One colour helper sets a
 * source-in colour filter on the drawable itself; the other tints a compat-wrapped drawable and
 * returns the wrapper. The gradient takes its top colour from a bitmap's light vibrant swatch when
 * one exists, and otherwise uses theme colours.
 */
package io.dalledor.android.core.ui.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.palette.graphics.Palette
import io.dalledor.android.core.ui.R

private const val BLACK_WITH_15_PERCENT_OPACITY = "#26000000"

fun Drawable.changeColor(context: Context, @ColorRes colorRes: Int): Drawable {
    // SRC_IN keeps the drawable's alpha shape and paints every visible pixel in the given colour.
    colorFilter = BlendModeColorFilterCompat
        .createBlendModeColorFilterCompat(context.color(colorRes), BlendModeCompat.SRC_IN)
    return this
}

fun Drawable.withTintColor(colorId: Int, context: Context): Drawable {
    val wrappedDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrappedDrawable, context.getColor(colorId))
    return wrappedDrawable
}

fun buildGradientDrawable(context: Context, bitmap: Bitmap?): Drawable {
    // A null bitmap or a missing light vibrant swatch leaves this null, so the theme fallback
    // below is used.
    val swatch16 = bitmap?.let { Palette.from(it).generate().lightVibrantSwatch }
    val gradientDrawable = swatch16?.let {
        val color16 = swatch16.rgb
        GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(context.color(R.color.colorBackground), color16)
        ).apply {
            cornerRadius = 0f
        }
    }
    // BOTTOM_TOP puts the first colour at the bottom. Dark mode fades from transparent to the
    // surface colour; light mode fades from the background colour to black at 15% opacity.
    return gradientDrawable ?: GradientDrawable(
        GradientDrawable.Orientation.BOTTOM_TOP,
        intArrayOf(
            if (context.isDarkMode()) context.color(R.color.transparent) else context.color(R.color.colorBackground),
            if (context.isDarkMode()) context.color(R.color.colorSurface) else Color.parseColor(
                BLACK_WITH_15_PERCENT_OPACITY
            ),
        )
    )
}
