package io.dalledor.android.core.ui.utils

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.core.view.WindowCompat

/**
 * Status bar and unit helpers shared by the screens.
 */
object CommonUtils {

    /** Dark status bar icons, for a light bar. */
    fun setLightStatusBar(activity: Activity, view: View) {
        WindowCompat.getInsetsController(activity.window, view).isAppearanceLightStatusBars = true
    }

    /** Light status bar icons, for a dark bar. */
    fun clearLightStatusBar(activity: Activity, view: View) {
        WindowCompat.getInsetsController(activity.window, view).isAppearanceLightStatusBars = false
    }

    /** Scaled pixels (font scale applies) to pixels. */
    fun spToPx(context: Context, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
}
