package io.dalledor.android.feature.android.widgets.nftwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dagger.android.AndroidInjection
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.domain.usecase.ProvideNFTWidgetConfigurationIntentUseCaseImpl
import io.dalledor.android.feature.android.widgets.tryToTrackInstalledWidgets
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import javax.inject.Inject

/**
 * Reloads every NFT widget on the system update and on a refresh tap; removed widgets have their
 * chosen NFTs deleted.
 */
class NFTWidgetReceiver : GlanceAppWidgetReceiver() {

    // The app's entry point and the broadcast's widget's configuration, for the widget's taps as NFTWidgetPresenter gives
    // them (set on each broadcast): the Glance session this receiver starts keeps its widget through the presenter's updates
    private var activityIntent = Intent()
    private var configurationIntent = Intent()

    override val glanceAppWidget: GlanceAppWidget
        get() = NFTWidget(activityIntent, configurationIntent)

    @Inject
    lateinit var presenter: NFTWidgetPresenter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        analyticsManager.tryToTrackInstalledWidgets(context)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        presenter.onWidgetDeleted(appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        activityIntent = provideEntryPointActivityIntentUseCase(context)
        // An update of several widgets names no one widget to configure
        (intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)?.singleOrNull()
            ?: intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID))
            .takeIf { it != AppWidgetManager.INVALID_APPWIDGET_ID }
            ?.let { configurationIntent = ProvideNFTWidgetConfigurationIntentUseCaseImpl()(context, it) }
        super.onReceive(context, intent)
        when (NFTWidgetAction.from(intent.action)) {
            NFTWidgetAction.UPDATE,
            NFTWidgetAction.REFRESH -> presenter.load(context)
            else -> Unit
        }
    }
}
