/*
 * Broadcast receiver for the bookmark widget. It injects its presenter and analytics manager on
 * every broadcast and reports installed widgets when the first instance is enabled. On refresh or
 * update actions it asks the presenter to reload bookmarks.
 */
package io.dalledor.android.feature.android.widgets.dapp

import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dagger.android.AndroidInjection
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.feature.android.widgets.tryToTrackInstalledWidgets
import javax.inject.Inject

class DappWidgetReceiver : GlanceAppWidgetReceiver() {

    @Inject
    lateinit var presenter: DappWidgetPresenter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Returns a new argument-less DappWidget on each access.
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = DappWidget()

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        analyticsManager.tryToTrackInstalledWidgets(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection has to come before super.onReceive, which can dispatch to onEnabled, where
        // analyticsManager is used.
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)

        // Any other action gets only the base class handling.
        when(DappWidgetAction.from(intent.action)) {
            DappWidgetAction.REFRESH, DappWidgetAction.UPDATE -> {
                presenter.load(context)
            }
            else -> {}
        }
    }
}
