/*
 * Opens a deep link directly in one chosen app. The link's VIEW intent is resolved against
 * installed activities and sorted by display name. The first activity belonging to the requested
 * package is then started in a new task. If that package has no matching activity, nothing is
 * launched and no error is raised.
 */
package io.dalledor.android.core.extensions

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import java.util.Collections

/**
 * Uses the flags overload available on the running API level; both branches pass no flags.
 */
fun Context.supportQueryIntentActivities(intent: Intent): List<ResolveInfo> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.queryIntentActivities(
            intent,
            PackageManager.ResolveInfoFlags.of(0)
        )
    } else {
        @Suppress("DEPRECATION")
        packageManager.queryIntentActivities(
            intent,
            0
        )
    }
}

fun Context.startActivityToGetUserResponseWalletConnect(uriDeepLink: Uri, packageName: String) {
    val selector = Intent(Intent.ACTION_VIEW)
    selector.data = uriDeepLink

    val browserIntent = Intent(Intent.ACTION_VIEW)
    browserIntent.data = uriDeepLink

    // The lookup uses a separate intent with the same data, so the flags and component set on the
    // selector later have no effect on it.
    val apps = supportQueryIntentActivities(browserIntent)
    Collections.sort(apps, ResolveInfo.DisplayNameComparator(packageManager))

    apps.find { it.activityInfo.packageName == packageName }?.let { info ->
        info.activityInfo.apply {
            val component = ComponentName(applicationInfo.packageName, name)
            selector.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            selector.component = component
            startActivity(selector)
        }
    }
}

fun Context.startActivityToConnectWallet(uriDeepLink: Uri, packageName: String) {
    val selector = Intent(Intent.ACTION_VIEW)
    selector.data = uriDeepLink

    // Here the same intent is resolved and then launched, so its flags and component are set only
    // after the query.
    val apps = supportQueryIntentActivities(selector)
    Collections.sort(apps, ResolveInfo.DisplayNameComparator(packageManager))

    apps.find { it.activityInfo.packageName == packageName }?.let { info ->
        info.activityInfo.apply {
            val component = ComponentName(applicationInfo.packageName, name)
            selector.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            selector.component = component
            startActivity(selector)
        }
    }
}
