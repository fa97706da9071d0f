/*
 * Checks whether the app may post notifications and opens the system page where they are turned
 * on. areEnabled gives the user's app-level switch and isPermissionGranted gives the runtime
 * permission; each is checked separately.
 */
package io.dalledor.android.utils.android

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object NotificationUtils {

    /**
     * False when the user has turned notifications off for the app in the system settings.
     */
    fun areEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Before Android 13 posting needs no runtime permission.
     */
    fun isPermissionGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * Opens the app's notification settings in the system settings.
     */
    fun openSettings(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, such as the
        // application context.
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
