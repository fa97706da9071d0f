package io.dalledor.android.feature.android.widgets.topPrices

import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dagger.android.AndroidInjection
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.feature.android.widgets.presenters.TopPricesWidgetPresenter
import io.dalledor.android.feature.android.widgets.tryToTrackInstalledWidgets
import javax.inject.Inject

/**
 * Reloads the top prices on the system update and on a refresh; EXTRA_MANDATORY_UPDATE (sent by
 * UpdateTopPricesWidgetUseCase) marks a load that must fetch fresh prices.
 */
class TopPricesWidgetReceiver : GlanceAppWidgetReceiver() {

    // The app's entry point, for the widget's taps (set on each broadcast): the Glance session this receiver starts
    // keeps its widget through the presenter's updates
    private var activityIntent = Intent()

    override val glanceAppWidget: GlanceAppWidget
        get() = TopPricesWidget(activityIntent)

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var topPriceWidgetPresenter: TopPricesWidgetPresenter

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        analyticsManager.tryToTrackInstalledWidgets(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        activityIntent = topPriceWidgetPresenter.provideEntryPointActivityIntentUseCase(context)
        super.onReceive(context, intent)
        when (TopPricesWidgetAction.from(intent.action)) {
            TopPricesWidgetAction.UPDATE,
            TopPricesWidgetAction.REFRESH -> topPriceWidgetPresenter.loadWidget<TopPricesWidget>(
                context,
                intent.getBooleanExtra("EXTRA_MANDATORY_UPDATE", false)
            )
            else -> Unit
        }
    }
}
