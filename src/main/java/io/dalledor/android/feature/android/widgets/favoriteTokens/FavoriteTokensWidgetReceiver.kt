/*
 * Routes widget broadcasts: injects dependencies, lets the Glance base class handle the standard
 * widget events, then starts a presenter load on update or refresh actions, which the refresh
 * click and the update use case both send.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens

import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dagger.android.AndroidInjection
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.feature.android.widgets.tryToTrackInstalledWidgets
import javax.inject.Inject

class FavoriteTokensWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget
        get() = FavoriteTokensWidget()

    @Inject
    lateinit var presenter: FavoriteTokensWidgetPresenter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        analyticsManager.tryToTrackInstalledWidgets(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must come before super.onReceive, because the base class dispatches the enable
        // broadcast to onEnabled, which reads the lateinit analyticsManager.
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
        when (FavoriteTokensWidgetAction.from(intent.action)) {
            FavoriteTokensWidgetAction.UPDATE,
            FavoriteTokensWidgetAction.REFRESH -> presenter.load(context)
            else -> Unit
        }
    }
}
