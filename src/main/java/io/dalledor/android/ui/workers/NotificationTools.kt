/*
 * Helpers that let a WorkManager worker run in the foreground with an ongoing notification.
 * createForegroundInfo makes sure the channel exists on Android 8 and later, builds the
 * notification through createNotificationBuilder and wraps it with the given id in a
 * ForegroundInfo. NotificationTools separately answers whether notifications may be posted.
 */
package io.dalledor.android.ui.workers

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker

import io.dalledor.android.R
import io.dalledor.android.extensions.color

fun ListenableWorker.createForegroundInfo(progress: String,
                          channelId:String,notificationManager: NotificationManager,
                          notificationID: Int,nameChannel:String,subtitle: String,pendingIntent: PendingIntent): ForegroundInfo {


    // Channels exist only from Android 8, and createChannel requires that level, so older versions
    // go straight to building.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        createChannel(channelId,notificationManager,nameChannel)

    }
    // Ongoing with an indeterminate bar (max and progress both 0), so it stays shown without a
    // percentage, and a tap fires pendingIntent.
    val notification = createNotificationBuilder(channelId,progress,subtitle)
        .setTicker(progress)
        .setOngoing(true)
        .setProgress(0,0,true)
        .setContentIntent(pendingIntent)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .build()

    // From Android 14 a foreground worker states its service type, here data sync; older versions
    // use the form without a type.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        ForegroundInfo(
            notificationID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
    } else {
        ForegroundInfo(notificationID, notification)
    }
}

@TargetApi(Build.VERSION_CODES.O)
fun ListenableWorker.createNotificationBuilder(channelId:String,progress: String,subtitle: String): NotificationCompat.Builder {

    return NotificationCompat.Builder(applicationContext,channelId)
        .setColor(applicationContext.color(R.color.colorPrimary))
        .setContentTitle(progress)
        .setContentText(subtitle)
        .setSmallIcon(R.drawable.z_notifications)

}
@RequiresApi(Build.VERSION_CODES.O)
fun ListenableWorker.createChannel(id: String,notificationManager: NotificationManager,nameChannel:String){
    // Creates the channel only when none has this id, so later calls keep the existing channel and
    // its original name.
    if(notificationManager.getNotificationChannel(id) == null) {
        notificationManager.createNotificationChannel(
            NotificationChannel(
                id,
                nameChannel,
                NotificationManager.IMPORTANCE_DEFAULT)
        )
    }
}

object NotificationTools {
    /**
     * Posting notifications needs a runtime permission only from Android 13; before that it is
     * always granted.
     */
    fun isPermissionGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
}
