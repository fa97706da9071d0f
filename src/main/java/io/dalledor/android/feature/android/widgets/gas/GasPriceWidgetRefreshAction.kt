/*
 * Turns a tap on the widget's refresh control into an explicit REFRESH broadcast to
 * GasPriceWidgetReceiver. glanceId and parameters are ignored, so the broadcast does not say which
 * widget instance was tapped.
 */
package io.dalledor.android.feature.android.widgets.gas

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

class GasPriceWidgetRefreshAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        context.applicationContext
            .sendBroadcast(
                Intent(context, GasPriceWidgetReceiver::class.java)
                    .setAction(GasPriceWidgetAction.REFRESH.action)
            )
    }
}
