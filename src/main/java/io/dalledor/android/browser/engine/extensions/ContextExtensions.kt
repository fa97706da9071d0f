package io.dalledor.android.browser.engine.extensions

import android.app.ActivityManager
import android.content.Context

/**
 * True when the system reports that it is low on memory.
 */
fun Context.isOSOnLowMemory(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) }.lowMemory
}
