/*
 * Tints an image view with a resolved colour resource, using ImageView's default SRC_ATOP filter.
 */
package io.dalledor.android.core.ui.extensions

import android.widget.ImageView
import androidx.annotation.ColorRes

/**
 * Tint image views.
 */
fun ImageView.tint(@ColorRes colorRes: Int) {
    setColorFilter(context.color(colorRes))
}
