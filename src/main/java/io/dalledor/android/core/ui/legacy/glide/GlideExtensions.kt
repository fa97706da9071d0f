/*
 * Loads a URL as a bitmap and gives the caller a gradient drawable built from it through
 * onDrawableReady.
 */
package io.dalledor.android.core.ui.legacy.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.dalledor.android.core.ui.extensions.buildGradientDrawable

fun loadGradientBackground(
    context: Context,
    url: String,
    onDrawableReady: (Drawable) -> Unit
) {
    GlideApp.with(context)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val bitmap = resource
                onLogoLoaded(bitmap)
            }

            fun onLogoLoaded(bitmap: Bitmap?) {
                val gradient = context.buildGradientDrawable(bitmap)
                onDrawableReady.invoke(gradient)
            }

            // When Glide clears the target, the callback runs again with a gradient built from
            // null, so onDrawableReady can be invoked twice for one load.
            override fun onLoadCleared(placeholder: Drawable?) {
                onLogoLoaded(null)
            }
        })
}
