/*
 * Drives a home-screen widget that shows one selected account's summary: a headline value, a
 * relative change, a chart and a scrollable asset list. Broadcasts arrive in onReceive, which
 * injects dependencies, lets the base class dispatch standard widget events, and then maps custom
 * actions to presenter loads or onUpdate calls. onUpdate builds fresh RemoteViews for each valid
 * id and asks the presenter for that widget's cached state. A DetailedSummaryWidgetUIState leads
 * to the summary layout; null or any other state leads to the account-selection prompt or a
 * presenter load.
 */
package io.dalledor.android.feature.android.widgets.summary.detailed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RemoteViews

import dagger.android.AndroidInjection

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.extensions.color
import io.dalledor.android.feature.android.widgets.tryToTrackInstalledWidgets
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.WidgetType
import io.dalledor.android.feature.android.widgets.models.SummaryWidgetUIState
import io.dalledor.android.feature.android.widgets.presenters.DetailedSummaryWidgetPresenter
import io.dalledor.android.feature.android.widgets.usecase.ConfigureWidgetChartUseCase
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.android.feature.android.widgets.usecase.ProvideSummaryWidgetConfigurationIntentUseCase
import io.dalledor.android.utils.android.addIdentifier

import javax.inject.Inject
import javax.inject.Named

/**
 * Extra key under which the configuration intent carries WidgetType.DETAILED_SUMMARY, alongside
 * the widget id.
 */
const val EXTRA_WIDGET_TYPE = "EXTRA_WIDGET_TYPE"

/**
 * Implementation of App Widget functionality.
 */
internal class DetailedSummaryWidgetProvider : AppWidgetProvider() {

    /**
     * Every injected field is set by AndroidInjection.inject at the start of onReceive; reading
     * one before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: DetailedSummaryWidgetPresenter

    /**
     * The Named qualifier picks one specific ResourceManager binding, which supplies the title
     * string and is passed to the chart use case.
     */
    @Inject
    @Named("WIDGET_RESOURCE_MANAGER")
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var configureWidgetChartUseCase: ConfigureWidgetChartUseCase

    @Inject
    lateinit var provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase

    @Inject
    lateinit var provideSummaryWidgetConfigurationUseCase: ProvideSummaryWidgetConfigurationIntentUseCase

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Returns the ids of every placed instance of this provider class, or an empty array when none
     * are placed, in which case the currency-changed branch loads nothing.
     */
    private fun getAppWidgetIds(context: Context): IntArray {
        val widgetManager = AppWidgetManager.getInstance(context)
        return widgetManager.getAppWidgetIds(
            ComponentName(
                context.packageName,
                DetailedSummaryWidgetProvider::class.java.name
            )
        )
    }

    /**
     * Sets the title to the select-wallet prompt and hides the summary views. With no address
     * chosen it shows and pushes the select button; otherwise it only asks the presenter to load
     * and pushes nothing from here.
     */
    private fun handleAccountSelectionWidgetState(
        context: Context,
        appWidgetManager: AppWidgetManager,
        views: RemoteViews,
        appWidgetId: Int,
    ) {
        views.setTextViewText(R.id.detailed_title, resourceManager.getString(R.string.select_wallet))
        showSummaryContent(views, false)

        if (!presenter.isAccountAddressSelectedForTheWidget(appWidgetId)) {
            showAccountAddresses(appWidgetManager, context, views, appWidgetId)
        } else {
            presenter.load(context, appWidgetId)
        }
    }

    /**
     * Visibility is reset before branching, so the error, loading and data branches each start
     * from a known layout.
     */
    private fun handleSelectedAccountWidgetState(
        context: Context,
        widgetState: SummaryWidgetUIState,
        appWidgetManager: AppWidgetManager,
        views: RemoteViews,
        appWidgetId: Int
    ) {

        showSummaryContent(views, true)
        showAccountsAddressesContent(views, false)
        // The two-argument overload toggles spinners and hides refresh, list and chart while
        // loading. It also hides the centre error view, so it must run before showError, which
        // makes that view visible again.
        showLoading(views, widgetState.isLoading)
        views.setTextViewText(R.id.lastUpdateTime, widgetState.lastUpdatedTime)
        views.setTextViewText(R.id.detailed_title, widgetState.title)
        setOnClickOpenConfigActivity(R.id.detailed_edit, views, appWidgetId, context)

        // Error wins over loading, so a state with both flags set shows the error layout.
        if (widgetState.isError) {
            showError(appWidgetManager, views, context, appWidgetId)
        } else if (widgetState.isLoading) {
            showLoading(appWidgetManager, views, context, appWidgetId)
        } else {
            // A null account address becomes an empty ADDRESS extra in the item-click template.
            showAssetsList(
                appWidgetManager,
                context,
                views,
                appWidgetId,
                widgetState.accountAddress.orEmpty()
            )

            // Fills the percentage and summary texts from the state's entity.
            configureWidgetChartUseCase.updateRelativeChanges(
                views,
                resourceManager,
                widgetState.entity,
                R.id.detailed_percentage,
                R.id.detailed_summary,
            )

            // Runs after showAssetsList has queued its delayed push. That push captures this same
            // RemoteViews object, so the chart and texts set here are included when it fires 2000
            // ms later.
            configureWidgetChartUseCase.updateChart(
                appWidgetId,
                context,
                appWidgetManager,
                views,
                R.id.detailed_widget_image,
                widgetState.points
            )
        }

    }

    /**
     * The request code is the widget id, so each widget keeps its own PendingIntent;
     * FLAG_UPDATE_CURRENT swaps in the latest id and type extras.
     */
    private fun setOnClickOpenConfigActivity(
        imageViewId: Int,
        views: RemoteViews,
        appWidgetId: Int,
        context: Context
    ) {
        // NEW_TASK is needed to start an activity from a widget. CLEAR_TOP removes activities
        // above an existing instance of the target in its task.
        views.setOnClickPendingIntent(
            imageViewId,
            PendingIntent.getActivity(
                context,
                appWidgetId,
                provideSummaryWidgetConfigurationUseCase(context)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    .putExtra(EXTRA_WIDGET_TYPE, WidgetType.DETAILED_SUMMARY)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        )
    }

    /**
     * Switches the layout to the select-button view, wires the button to the configuration
     * activity and pushes the views at once.
     */
    private fun showAccountAddresses(
        appWidgetManager: AppWidgetManager,
        context: Context,
        views: RemoteViews,
        appWidgetId: Int
    ) {
        showSummaryContent(views, false)
        showAccountsAddressesContent(views, true)
        setOnClickOpenConfigActivity(R.id.detailedAccountSelectButton, views, appWidgetId, context)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * INVISIBLE rather than GONE keeps the button's layout space reserved.
     */
    private fun showAccountsAddressesContent(views: RemoteViews, shouldShow: Boolean) {
        listOf(R.id.detailedAccountSelectButton,).forEach { id ->
            views.setViewVisibility(id, if (shouldShow) View.VISIBLE else View.INVISIBLE)
        }
    }

    /**
     * Binds the asset list to AssetsRemoteViewsService for this widget id and sets the click
     * template that list items fill in. The template is FLAG_MUTABLE because item fill-in intents
     * must be able to merge their extras into it.
     */
    private fun showAssetsList(
        appWidgetManager: AppWidgetManager,
        context: Context,
        views: RemoteViews,
        appWidgetId: Int,
        address: String
    ) {
        val assetsListServiceIntent =
            Intent(context, AssetsRemoteViewsService::class.java)
                .putExtra("EXTRA_WIDGET_ID", appWidgetId)
                .addIdentifier(appWidgetId.toString())
        val showDetailsPendingIntent = PendingIntent.getActivity(
            context,
            appWidgetId,
            provideEntryPointActivityIntentUseCase(context)
                .putExtra("ADDRESS", address),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        views.setRemoteAdapter(R.id.detailed_assets_list, assetsListServiceIntent)
        views.setPendingIntentTemplate(R.id.detailed_assets_list, showDetailsPendingIntent)

        // Notify the list and update the widget after a short delay
        Handler(Looper.getMainLooper()).apply {
            // After 2000 ms on the main looper, asks the list's factory to reload its data, then
            // pushes the views, including any changes made after this call was queued.
            postDelayed({
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.detailed_assets_list)
                appWidgetManager.updateAppWidget(appWidgetId, views)

            }, 2000)
        }
    }

    /**
     * Shows the unknown placeholder in both value texts, resets the percentage colour, hides the
     * list and chart, shows the centre error view and pushes.
     */
    private fun showError(
        widgetManager: AppWidgetManager,
        views: RemoteViews,
        context: Context,
        appWidgetId: Int
    ) {
        val unknownValue = context.getString(R.string.unknown)
        views.setTextViewText(R.id.detailed_percentage, unknownValue)
        views.setTextViewText(R.id.detailed_summary, unknownValue)
        views.setTextColor(R.id.detailed_percentage, context.color(R.color.colorOnSurface))
        views.setViewVisibility(R.id.detailed_assets_list, View.INVISIBLE)
        views.setViewVisibility(R.id.detailed_widget_image, View.INVISIBLE)
        views.setViewVisibility(R.id.detailed_summary_center_error, View.VISIBLE)

        widgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Writes the no-value placeholder into both texts and pushes; the spinner visibility was
     * already set by the two-argument overload.
     */
    private fun showLoading(
        widgetManager: AppWidgetManager,
        views: RemoteViews,
        context: Context,
        appWidgetId: Int
    ) {
        val noData = context.getString(R.string.widgets_no_value)
        views.setTextViewText(R.id.detailed_percentage, noData)
        views.setTextViewText(R.id.detailed_summary, noData)
        views.setTextColor(R.id.detailed_percentage, context.color(R.color.colorOnSurface))

        widgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Toggles every summary-section view together; INVISIBLE keeps their space so the layout does
     * not jump.
     */
    private fun showSummaryContent(views: RemoteViews, shouldShow: Boolean) {
        listOf(
            R.id.detailed_summary_progress,
            R.id.detailed_summary,
            R.id.detailed_percentage,
            R.id.detailed_widget_image,
            R.id.dividerHeader,
            R.id.detailed_assets_list
        ).forEach { id ->
            views.setViewVisibility(id, if (shouldShow) View.VISIBLE else View.INVISIBLE)
        }
    }

    /**
     * Builds fresh RemoteViews from the layout on every call, so views left over from an earlier
     * state are never reused.
     */
    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.detailed_summary_widget)

        // The refresh intent returns to this provider with REFRESH and the widget id. Intents that
        // differ only in extras count as equal, so the per-id request code below is what stops two
        // widgets from sharing one PendingIntent, which would carry the last id written.
        val manualRefreshIntent = Intent(
            context,
            DetailedSummaryWidgetProvider::class.java
        ).setAction(DetailedSummaryWidgetAction.REFRESH.action)
            .putExtra("EXTRA_WIDGET_ID", appWidgetId)

        val widgetState: SummaryWidgetUIState? =
            presenter.getAppWidgetState(appWidgetId)

        views.setOnClickPendingIntent(
            R.id.detailed_refresh,
            PendingIntent.getBroadcast(
                context,
                appWidgetId,
                manualRefreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        )

        // Only the detailed subtype goes to the summary path; null and any other state go to
        // account selection.
        if (widgetState != null && widgetState is SummaryWidgetUIState.DetailedSummaryWidgetUIState) {
            handleSelectedAccountWidgetState(
                context,
                widgetState,
                appWidgetManager,
                views,
                appWidgetId
            )
        } else {
            handleAccountSelectionWidgetState(
                context,
                appWidgetManager,
                views,
                appWidgetId
            )
        }

    }

    /**
     * Refreshes every placed instance by running the ids through onUpdate.
     */
    private fun updateWidget(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(
            context.packageName,
            DetailedSummaryWidgetProvider::class.java.name
        )

        val ids = appWidgetManager.getAppWidgetIds(provider)

        onUpdate(context, appWidgetManager, ids)
    }

    /**
     * Called once the first instance is placed; super.onReceive reaches it after injection, so
     * analyticsManager is already set.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        analyticsManager.tryToTrackInstalledWidgets(context)
    }

    /**
     * Injection must come first because super.onReceive dispatches to onUpdate and onEnabled,
     * which read the injected fields.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        AndroidInjection.inject(this, context)

        super.onReceive(context, intent)

        // A null intent or a missing extra yields INVALID_APPWIDGET_ID.
        val widgetId = intent?.getIntExtra(
            "EXTRA_WIDGET_ID",
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        // Actions that from does not map to a listed case do nothing here beyond what super
        // already did.
        when (DetailedSummaryWidgetAction.from(intent?.action)) {
            DetailedSummaryWidgetAction.UPDATE_AFTER_CURRENCY_CHANGED -> getAppWidgetIds(context = context).forEach { appWidgetId ->
                presenter.load(
                    context,
                    appWidgetId
                )
            }
            DetailedSummaryWidgetAction.REFRESH -> presenter.load(context, widgetId)
            // With a missing id this passes only INVALID_APPWIDGET_ID, which onUpdate filters out,
            // so nothing is redrawn.
            DetailedSummaryWidgetAction.SHOULD_UPDATE_STATE -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                onUpdate(context, appWidgetManager, intArrayOf(widgetId))
            }
            // The selected address is passed even when the extra is absent and null; the presenter
            // records it before the load.
            DetailedSummaryWidgetAction.ACCOUNT_ADDRESS_SELECTED -> {
                presenter.onAccountAddressSelected(
                    widgetId,
                    intent?.getStringExtra("EXTRA_SELECTED_ACCOUNT_ADDRESS")
                )
                presenter.load(context, widgetId)
            }
            else -> Unit
        }
    }

    /**
     * Drops invalid ids. For example, intArrayOf(INVALID_APPWIDGET_ID) produces no updates.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds.filter { it != AppWidgetManager.INVALID_APPWIDGET_ID }) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * With isLoading true, both spinners show and refresh, list and chart hide; with false, the
     * reverse. The centre error view is always hidden first.
     */
    private fun showLoading(views: RemoteViews, isLoading: Boolean) {
        views.setViewVisibility(R.id.detailed_summary_center_error, View.INVISIBLE)
        listOf(
            R.id.detailed_summary_progress,
            R.id.detailed_summary_center_progress
        ).forEach { id ->
            views.setViewVisibility(id, if (isLoading) View.VISIBLE else View.INVISIBLE)
        }

        listOf(
            R.id.detailed_refresh,
            R.id.detailed_assets_list,
            R.id.detailed_widget_image,
        ).forEach { id ->
            views.setViewVisibility(id, if (isLoading) View.INVISIBLE else View.VISIBLE)
        }
    }
}
