/*
 * Glance click callback that requests a refresh by sending an explicit REFRESH broadcast to
 * FavoriteTokensWidgetReceiver, so clicks take the same load path as other refreshes.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

class FavoriteTokensWidgetRefreshAction : ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        context.applicationContext.sendBroadcast(
            Intent(context, FavoriteTokensWidgetReceiver::class.java)
                .setAction(FavoriteTokensWidgetAction.REFRESH.action)
        )
    }
}
