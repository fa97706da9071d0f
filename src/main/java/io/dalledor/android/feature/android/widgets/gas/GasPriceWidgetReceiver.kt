package io.dalledor.android.feature.android.widgets.gas

import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dagger.android.AndroidInjection
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.feature.android.widgets.presenters.GasPriceWidgetPresenter
import io.dalledor.android.feature.android.widgets.tryToTrackInstalledWidgets
import javax.inject.Inject

/**
 * Receives the framework's widget broadcasts and the refresh sent by GasPriceWidgetRefreshAction;
 * both reload the gas prices through the presenter.
 */
class GasPriceWidgetReceiver : GlanceAppWidgetReceiver() {

    // The app's entry point, for the widget's taps (set on each broadcast): the Glance session this receiver starts
    // keeps its widget through the presenter's updates
    private var activityIntent = Intent()

    override val glanceAppWidget: GlanceAppWidget
        get() = GasPriceWidget(activityIntent)

    @Inject
    lateinit var gasPriceWidgetPresenter: GasPriceWidgetPresenter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        analyticsManager.tryToTrackInstalledWidgets(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        activityIntent = gasPriceWidgetPresenter.provideEntryPointActivityIntentUseCase(context)
        super.onReceive(context, intent)
        when (GasPriceWidgetAction.from(intent.action)) {
            GasPriceWidgetAction.UPDATE,
            GasPriceWidgetAction.REFRESH -> gasPriceWidgetPresenter.loadWidget<GasPriceWidget>(context)
            else -> Unit
        }
    }
}
