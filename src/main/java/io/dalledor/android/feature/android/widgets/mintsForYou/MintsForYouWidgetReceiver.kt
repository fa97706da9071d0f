/*
 * Receives every broadcast for this widget, injects its dependencies, and lets Glance handle the
 * broadcast first. It then routes the action to the presenter: update and refresh reload, while
 * next and previous step through mints. Enabling the first widget instance also reports installed
 * widgets to analytics.
 */
package io.dalledor.android.feature.android.widgets.mintsForYou

import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dagger.android.AndroidInjection
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.feature.android.widgets.tryToTrackInstalledWidgets
import javax.inject.Inject

class MintsForYouWidgetReceiver : GlanceAppWidgetReceiver() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var presenter: MintsForYouWidgetPresenter

    /**
     * A new widget object is created on each access, built with the default empty intent.
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = MintsForYouWidget()

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        analyticsManager.tryToTrackInstalledWidgets(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must come before super.onReceive, because the superclass dispatches onEnabled,
        // which reads analyticsManager. Reading that lateinit field before injection would throw.
        AndroidInjection.inject(this, context)

        super.onReceive(context, intent)

        when (MintsForYouWidgetAction.from(intent.action)) {
            MintsForYouWidgetAction.UPDATE,
            MintsForYouWidgetAction.REFRESH,
                -> {
                presenter.load(context)
            }

            MintsForYouWidgetAction.NEXT_MINT -> {
                presenter.next(context)
            }

            MintsForYouWidgetAction.PREV_MINT -> {
                presenter.previous(context)
            }

            else -> {
                // no-op
            }
        }
    }

}
