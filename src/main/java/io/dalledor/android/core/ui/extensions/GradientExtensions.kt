package io.dalledor.android.core.ui.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import io.dalledor.android.core.ui.R

/**
 * A top-to-bottom gradient from the bitmap's dominant colour (the surface colour when there is no
 * bitmap) fading into the surface.
 */
fun Context.buildGradientDrawable(bitmap: Bitmap?): GradientDrawable {
    val surface = getColor(R.color.colorSurface)
    val dominant = bitmap?.let { Palette.from(it).generate().getDominantColor(surface) } ?: surface
    return GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(dominant, ColorUtils.blendARGB(dominant, surface, 0.5f), surface)
    )
}
