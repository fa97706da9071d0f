/*
 * Sends an explicit broadcast to NFTWidgetReceiver with the refresh action, optionally aimed at
 * one app widget id, so that the widget is asked to redraw.
 */
package io.dalledor.android.feature.android.widgets.nftwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.widgets.UpdateNFTWidgetUseCase

import javax.inject.Inject

class UpdateNFTWidgetUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : UpdateNFTWidgetUseCase {
    override fun invoke(appWidgetId: Int?) {
        context.sendBroadcast(
            Intent(context, NFTWidgetReceiver::class.java)
                .apply {
                    // A null id leaves the standard widget-id extra off the intent entirely.
                    appWidgetId?.let { putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, it) }
                }
                .setAction(NFTWidgetAction.REFRESH.action),
        )
    }
}
