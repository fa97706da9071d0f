/*
 * A RemoteViews widget that draws a wallet total from the presenter's stored state. onReceive
 * injects dependencies and turns the custom actions into presenter loads or redraws. onUpdate
 * passes each valid id to updateAppWidget. updateAppWidget shows a wallet prompt, a loading or
 * error placeholder, or the total with its relative change and chart. The presenter keeps each
 * widget's chosen address and state by widget id.
 */
package io.dalledor.android.feature.android.widgets.summary.simplified

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import dagger.android.AndroidInjection
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.extensions.color
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.WidgetType
import io.dalledor.android.feature.android.widgets.models.SummaryWidgetUIState
import io.dalledor.android.feature.android.widgets.presenters.SimplifiedSummaryWidgetPresenter
import io.dalledor.android.feature.android.widgets.summary.detailed.EXTRA_WIDGET_TYPE
import io.dalledor.android.feature.android.widgets.tryToTrackInstalledWidgets
import io.dalledor.android.feature.android.widgets.usecase.ConfigureWidgetChartUseCase
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.android.feature.android.widgets.usecase.ProvideSummaryWidgetConfigurationIntentUseCase
import javax.inject.Inject
import javax.inject.Named

/**
 * The wallet summary widget without the assets list: the chosen wallet's (or all wallets') total,
 * its weekly change and chart. Same flow as DetailedSummaryWidgetProvider.
 */
class SimplifiedSummaryWidgetProvider : AppWidgetProvider() {

    /**
     * This field and the other injected fields are set by AndroidInjection at the start of
     * onReceive, before any callback that uses them.
     */
    @Inject
    lateinit var presenter: SimplifiedSummaryWidgetPresenter

    @Inject
    @Named("WIDGET_RESOURCE_MANAGER")
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase

    @Inject
    lateinit var provideSummaryWidgetConfigurationUseCase: ProvideSummaryWidgetConfigurationIntentUseCase

    @Inject
    lateinit var configureWidgetChartUseCase: ConfigureWidgetChartUseCase

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Lists every placed widget of this provider class, for a reload that covers them all.
     */
    private fun getAppWidgetIds(context: Context): IntArray = AppWidgetManager.getInstance(context)
        .getAppWidgetIds(ComponentName(context.packageName, SimplifiedSummaryWidgetProvider::class.java.name))

    /**
     * Using the widget id as the request code gives each widget its own PendingIntent.
     * FLAG_UPDATE_CURRENT replaces the extras of an existing one. The extras tell the
     * configuration screen which widget and widget kind it is editing. FLAG_ACTIVITY_NEW_TASK is
     * needed because the activity is started from outside any activity.
     */
    private fun pendingConfiguration(context: Context, appWidgetId: Int) = PendingIntent.getActivity(
        context,
        appWidgetId,
        provideSummaryWidgetConfigurationUseCase(context)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            .putExtra(EXTRA_WIDGET_TYPE, WidgetType.SIMPLIFIED_SUMMARY)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    )

    /**
     * Hidden views are made INVISIBLE, not GONE, so they keep their space in the layout.
     */
    private fun setVisible(views: RemoteViews, ids: List<Int>, isVisible: Boolean) = ids.forEach { id ->
        views.setViewVisibility(id, if (isVisible) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * Builds a fresh RemoteViews for each call, so any view not set here keeps the layout's
     * default.
     */
    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.simplified_summary_widget)
        val summaryIds = listOf(R.id.simplified_summary, R.id.simplified_percentage, R.id.simplified_widget_image)
        // This is an explicit broadcast back to this provider. EXTRA_WIDGET_ID is read again in
        // onReceive, and the per-widget request code keeps each widget's refresh apart from the
        // others.
        views.setOnClickPendingIntent(
            R.id.simplified_refresh,
            PendingIntent.getBroadcast(
                context,
                appWidgetId,
                Intent(context, SimplifiedSummaryWidgetProvider::class.java)
                    .setAction(SimplifiedSummaryWidgetAction.REFRESH.action)
                    .putExtra("EXTRA_WIDGET_ID", appWidgetId),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        )
        // The edit button is wired in every branch, including the one without a chosen wallet.
        views.setOnClickPendingIntent(R.id.simplified_edit, pendingConfiguration(context, appWidgetId))

        // Any state other than SimplifiedSummaryWidgetUIState, including null, counts as no shown
        // data yet.
        val widgetState = presenter.getAppWidgetState(appWidgetId)
        if (widgetState !is SummaryWidgetUIState.SimplifiedSummaryWidgetUIState) {
            // No wallet chosen yet: ask for one, or load the one already chosen.
            views.setTextViewText(R.id.simplified_title, resourceManager.getString(R.string.select_wallet))
            setVisible(views, summaryIds, false)
            // When an address is already chosen, the widget is not pushed here and the presenter
            // load runs instead.
            if (!presenter.isAccountAddressSelectedForTheWidget(appWidgetId)) {
                setVisible(views, listOf(R.id.simplifiedAccountSelectButton), true)
                views.setOnClickPendingIntent(R.id.simplifiedAccountSelectButton, pendingConfiguration(context, appWidgetId))
                appWidgetManager.updateAppWidget(appWidgetId, views)
            } else {
                presenter.load(context, appWidgetId)
            }
            return
        }

        // Clears the select button and shows the summary views, in case an earlier draw left the
        // prompt layout.
        setVisible(views, listOf(R.id.simplifiedAccountSelectButton), false)
        setVisible(views, summaryIds, true)
        views.setTextViewText(R.id.simplified_title, widgetState.title)
        views.setTextViewText(R.id.simplified_last_update_time, widgetState.lastUpdatedTime)
        // An error hides the progress even while isLoading is true, so the two indicators never
        // show together.
        setVisible(views, listOf(R.id.simplified_summary_center_progress), widgetState.isLoading && !widgetState.isError)
        setVisible(views, listOf(R.id.simplified_summary_center_error), widgetState.isError)
        // Refresh is hidden during a load, so a new refresh cannot be requested while one is
        // running.
        setVisible(views, listOf(R.id.simplified_refresh), !widgetState.isLoading)
        // The summary tap opens the app with this widget's address. A null address is sent as an
        // empty string.
        views.setOnClickPendingIntent(
            R.id.simplified_summary,
            PendingIntent.getActivity(
                context,
                appWidgetId,
                provideEntryPointActivityIntentUseCase(context).putExtra("ADDRESS", widgetState.accountAddress.orEmpty()),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        )
        // For a loading or error state, both text fields show the same placeholder, the percentage
        // colour goes back to colorOnSurface and the chart is hidden.
        if (widgetState.isError || widgetState.isLoading) {
            val text = context.getString(if (widgetState.isError) R.string.unknown else R.string.widgets_no_value)
            views.setTextViewText(R.id.simplified_summary, text)
            views.setTextViewText(R.id.simplified_percentage, text)
            views.setTextColor(R.id.simplified_percentage, context.color(R.color.colorOnSurface))
            setVisible(views, listOf(R.id.simplified_widget_image), false)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        } else {
            // Only for a loaded state. The chart use case is given the manager, the widget id and
            // the views, and this branch makes no updateAppWidget call of its own.
            configureWidgetChartUseCase.updateRelativeChanges(
                views,
                resourceManager,
                widgetState.entity,
                R.id.simplified_percentage,
                R.id.simplified_summary,
            )
            configureWidgetChartUseCase.updateChart(
                appWidgetId,
                context,
                appWidgetManager,
                views,
                R.id.simplified_widget_image,
                widgetState.points
            )
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        analyticsManager.tryToTrackInstalledWidgets(context)
    }

    /**
     * Injection has to come before super.onReceive, which may call onEnabled or onUpdate, and
     * those use the injected fields.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
        // A null intent or a missing extra gives INVALID_APPWIDGET_ID.
        val widgetId = intent?.getIntExtra("EXTRA_WIDGET_ID", AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID
        when (SimplifiedSummaryWidgetAction.from(intent?.action)) {
            // A currency change reloads every placed widget, not just the one that sent the
            // broadcast.
            SimplifiedSummaryWidgetAction.UPDATE_AFTER_CURRENCY_CHANGED ->
                getAppWidgetIds(context).forEach { presenter.load(context, it) }
            SimplifiedSummaryWidgetAction.REFRESH -> presenter.load(context, widgetId)
            // This goes through onUpdate, whose filter drops the invalid id, so a broadcast
            // without EXTRA_WIDGET_ID redraws nothing.
            SimplifiedSummaryWidgetAction.SHOULD_UPDATE_STATE ->
                onUpdate(context, AppWidgetManager.getInstance(context), intArrayOf(widgetId))
            SimplifiedSummaryWidgetAction.ACCOUNT_ADDRESS_SELECTED -> {
                // The address is stored before the load, so the load sees this widget's new
                // choice. The address may be null if the extra is missing.
                presenter.onAccountAddressSelected(widgetId, intent?.getStringExtra("EXTRA_SELECTED_ACCOUNT_ADDRESS"))
                presenter.load(context, widgetId)
            }
            else -> Unit
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Invalid ids are dropped here, so updateAppWidget never sees INVALID_APPWIDGET_ID.
        appWidgetIds.filter { it != AppWidgetManager.INVALID_APPWIDGET_ID }
            .forEach { updateAppWidget(context, appWidgetManager, it) }
    }
}
