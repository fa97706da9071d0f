/*
 * A Glance ActionCallback that turns the refresh tap into an explicit broadcast.
 */
package io.dalledor.android.feature.android.widgets.topPrices

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

/**
 * Broadcasts REFRESH to TopPricesWidgetReceiver, which reloads every top prices widget.
 */
class TopPricesWidgetRefreshAction : ActionCallback {
    /**
     * The glanceId and parameters are unused. The intent carries no EXTRA_MANDATORY_UPDATE, so the
     * receiver does a non-mandatory load.
     */
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        context.applicationContext.sendBroadcast(
            Intent(context, TopPricesWidgetReceiver::class.java).setAction(TopPricesWidgetAction.REFRESH.action)
        )
    }
}
