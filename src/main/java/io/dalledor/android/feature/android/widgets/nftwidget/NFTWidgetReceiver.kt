package io.dalledor.android.feature.android.widgets.nftwidget

import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dagger.android.AndroidInjection
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.feature.android.widgets.tryToTrackInstalledWidgets
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import javax.inject.Inject

/**
 * Reloads every NFT widget on the system update and on a refresh tap; removed widgets have their
 * chosen NFTs deleted.
 */
class NFTWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget
        get() = NFTWidget()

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
        super.onReceive(context, intent)
        when (NFTWidgetAction.from(intent.action)) {
            NFTWidgetAction.UPDATE,
            NFTWidgetAction.REFRESH -> presenter.load(context)
            else -> Unit
        }
    }
}
