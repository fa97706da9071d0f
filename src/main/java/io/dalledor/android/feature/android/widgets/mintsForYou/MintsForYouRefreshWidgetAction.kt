/*
 * Turns a refresh tap on the widget into a broadcast sent explicitly to MintsForYouWidgetReceiver,
 * carrying the REFRESH action string.
 */
package io.dalledor.android.feature.android.widgets.mintsForYou

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

class MintsForYouRefreshWidgetAction: ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        // glanceId and parameters go unused, so every widget instance sends the same broadcast.
        context.applicationContext.sendBroadcast(Intent(context, MintsForYouWidgetReceiver::class.java).setAction(
            MintsForYouWidgetAction.REFRESH.action))
    }
}
