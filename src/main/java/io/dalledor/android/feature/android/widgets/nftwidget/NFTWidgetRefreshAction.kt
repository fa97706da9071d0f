/*
 * Handles a tap on the widget's refresh action. It looks up the tapped widget's app widget id and
 * broadcasts a REFRESH intent carrying that id to NFTWidgetReceiver, which does the actual work.
 */
package io.dalledor.android.feature.android.widgets.nftwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.ActionCallback

class NFTWidgetRefreshAction : ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
        // The explicit component addresses only NFTWidgetReceiver, and EXTRA_APPWIDGET_ID tells it
        // which widget was tapped.
        context.applicationContext.sendBroadcast(
            Intent(context, NFTWidgetReceiver::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .setAction(NFTWidgetAction.REFRESH.action),
        )
    }
}
