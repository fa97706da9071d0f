/*
 * Builds Coil ImageLoaders that use one placeholder for both the loading and error states,
 * crossfade over 500 ms and decode SVG through SvgDecoder.
 */
package io.dalledor.android.core.compose.utils

import android.content.Context
import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.decode.SvgDecoder

fun imageLoader(
    context: Context,
    placeholder: Drawable?,
): ImageLoader {
    return ImageLoader.Builder(context)
        .placeholder(placeholder)
        .error(placeholder)
        .crossfade(500)
        .components {
            add(SvgDecoder.Factory())
        }
        .build()
}

fun imageLoader(
    context: Context,
    placeholder: Any?,
): ImageLoader {
    return ImageLoader.Builder(context)
        .apply {
            // An Int is taken as a drawable resource id, and anything else is cast to Drawable,
            // which gives null for any other type. A null placeholder leaves the builder default
            // as it is.
            placeholder?.let {
                if (it is Int) {
                    this.placeholder(it)
                } else {
                    this.placeholder(it as? Drawable)
                }
            }
            placeholder?.let {
                if (it is Int) {
                    this.error(it)
                } else {
                    this.error(it as? Drawable)
                }
            }
        }
        .crossfade(500)
        .components {
            add(SvgDecoder.Factory())
        }
        .build()
}
