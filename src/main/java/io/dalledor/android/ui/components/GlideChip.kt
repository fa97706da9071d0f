/*
 * The fallback is set first and then replaced only when a URL image arrives. Glide loads the image
 * circle-cropped into a view target, and each of the target's callbacks swaps the chip icon.
 */
package io.dalledor.android.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.R
import com.google.android.material.chip.Chip
import io.dalledor.android.core.ui.legacy.glide.GlideApp

/**
 * A chip whose icon is loaded from a URL; [fallback] shows while it loads, when it fails and when the
 * URL is blank.
 */
class GlideChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.chipStyle,
) : Chip(context, attrs, defStyleAttr) {

    fun setIconUrl(url: String?, fallback: Drawable?) {
        // Setting the fallback before loading removes the previous URL's icon at once. A null or
        // blank URL stops here and keeps the fallback.
        chipIcon = fallback
        if (url.isNullOrBlank()) return
        // The target is tied to this chip, so a later call starts a new load for the same view.
        GlideApp.with(this).load(url).circleCrop().into(object : CustomViewTarget<GlideChip, Drawable>(this) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                chipIcon = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                chipIcon = fallback
            }

            // When Glide clears the request, the fallback is shown so a released image is not left
            // on the chip.
            override fun onResourceCleared(placeholder: Drawable?) {
                chipIcon = fallback
            }
        })
    }
}
