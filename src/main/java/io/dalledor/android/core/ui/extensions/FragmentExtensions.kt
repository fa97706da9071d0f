/*
 * Reads device and window facts for a fragment: whether telephony exists, and the window width
 * minus left and right system bar insets. On API 30+ the width comes from window metrics; on older
 * versions it comes from the display width and the decor view's root insets.
 */
package io.dalledor.android.core.ui.extensions

import android.content.pm.PackageManager
import android.os.Build
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

fun Fragment.isTelephoneAvailable(): Boolean {
    // Returns false instead of throwing when the fragment has no context.
    return if (context != null) {
        requireContext().packageManager.hasSystemFeature(
            PackageManager.FEATURE_TELEPHONY
        )
    } else {
        false
    }
}

/**
 * Current application width for available screen.
 * It excludes system bars.
 */
fun Fragment.windowWidth(): Int {
    // requireActivity throws if the fragment is detached. For example, bounds of 1080 with insets
    // 0 and 126 give 954.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = requireActivity().windowManager.currentWindowMetrics
        val insets = metrics.windowInsets
            .getInsets(WindowInsets.Type.systemBars())
        val w = metrics.bounds.width() - insets.left
        w - insets.right
    } else {
        val view = requireActivity().window.decorView
        // With no root insets available, the full display width is returned without subtracting
        // bars.
        val windowInsets = view.rootWindowInsets ?: return resources.displayMetrics.widthPixels

        WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view)
            .getInsets(WindowInsetsCompat.Type.systemBars()).let {
                val w: Int = resources.displayMetrics.widthPixels
                w - it.left - it.right
            }
    }
}
