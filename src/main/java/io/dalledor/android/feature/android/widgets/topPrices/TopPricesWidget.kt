/*
 * Draws the top prices widget with Glance. The widget is a fixed 200 dp card that renders the
 * stored cells state. Its content tap starts activityIntent aimed at the explore section, and its
 * refresh button runs TopPricesWidgetRefreshAction.
 */
package io.dalledor.android.feature.android.widgets.topPrices

import android.content.Context
import android.content.Intent
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalState
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.state.GlanceStateDefinition
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.common.WidgetWithCellsContent
import io.dalledor.android.feature.android.widgets.models.WidgetWithCellsStateUI
import io.dalledor.android.navigation.notifications.NotificationActions

/**
 * Glance widget with the top prices cells; a tap opens the explore section through
 * activityIntent, the refresh button broadcasts a refresh to TopPricesWidgetReceiver.
 */
class TopPricesWidget(private val activityIntent: Intent = Intent()) : GlanceAppWidget() {
    /**
     * Points Glance at the shared state file, so LocalState below holds the value the presenter
     * last wrote.
     */
    override val stateDefinition: GlanceStateDefinition<*>
        get() = TopPricesWidgetStateDefinition

    /**
     * Recomposes from LocalState each time the presenter writes state and calls update.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            Box(modifier = GlanceModifier.fillMaxSize()) {
                // The card has padding on the start, top and end only, so the cells reach the
                // bottom edge of its 200 dp height.
                Box(
                    modifier = GlanceModifier
                        .background(ImageProvider(R.drawable.bg_widget))
                        .padding(start = Gap.s, top = Gap.s, end = Gap.s)
                        .height(200.dp)
                ) {
                    // The cast holds because the state definition's type is
                    // WidgetWithCellsStateUI. A missing or corrupt file yields its defaultValue,
                    // which has an empty cell list.
                    val state = LocalState.current as WidgetWithCellsStateUI
                    // setFlags and setAction change activityIntent itself and return it. setFlags
                    // replaces any earlier flags with only FLAG_ACTIVITY_NO_HISTORY.
                    val clickIntent = activityIntent
                        .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        .setAction(NotificationActions.ExploreSection.toString())
                    WidgetWithCellsContent(
                        modifier = GlanceModifier.fillMaxSize(),
                        state = state,
                        action = actionStartActivity(clickIntent),
                        refreshAction = actionRunCallback<TopPricesWidgetRefreshAction>(actionParametersOf())
                    )
                }
            }
        }
    }
}
