package io.refiner.utils

import android.content.res.Resources
import android.graphics.Rect

private val density: Float get() = Resources.getSystem().displayMetrics.density

/** Pixels to density-independent pixels on this screen. */
val Int.px2dp: Float get() = this / density

/** The whole screen in pixels. */
val screenRectPx: Rect
    get() = Resources.getSystem().displayMetrics.run { Rect(0, 0, widthPixels, heightPixels) }

/** The whole screen in density-independent pixels. */
val screenRectDp: Rect
    get() = screenRectPx.run { Rect(0, 0, width().px2dp.toInt(), height().px2dp.toInt()) }
