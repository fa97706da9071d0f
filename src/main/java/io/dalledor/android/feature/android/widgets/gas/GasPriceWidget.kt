/*
 * Renders a Glance home-screen widget that shows gas price cells taken from the widget's stored
 * state. The outer box fills the widget, and an inner box with the widget background, 160dp height
 * and padding on start, top and end hosts WidgetWithCellsContent. That content receives the stored
 * state and two actions. One action starts an activity through the injected intent. The other runs
 * GasPriceWidgetRefreshAction.
 */
package io.dalledor.android.feature.android.widgets.gas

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
 * activityIntent defaults to an empty Intent. setFlags and setAction modify this same instance
 * each time content is composed, so a caller-supplied Intent is changed as well.
 */
class GasPriceWidget(private val activityIntent: Intent = Intent()) : GlanceAppWidget() {
    /**
     * Points Glance at the gas price data store, so LocalState below yields a
     * WidgetWithCellsStateUI.
     */
    override val stateDefinition: GlanceStateDefinition<*>
        get() = GasPriceWidgetStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            Box(
                modifier = GlanceModifier
                    .fillMaxSize()
            ) {
                Box(
                    modifier = GlanceModifier
                        .background(ImageProvider(R.drawable.bg_widget))
                        .padding(start = Gap.s, top = Gap.s, end = Gap.s)
                        .height(160.dp)
                ) {
                    // The cast matches the state definition's type. Until something is written,
                    // the value read is the serializer's default with placeholder values.
                    val state = LocalState.current as WidgetWithCellsStateUI
                    // FLAG_ACTIVITY_NO_HISTORY keeps the started activity out of the back stack
                    // once the user leaves it. The action is the string form of
                    // NotificationActions.ExploreSection.
                    val clickIntent =
                        activityIntent
                            .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            .setAction(NotificationActions.ExploreSection.toString())
                    val activityAction = actionStartActivity(clickIntent)
                    WidgetWithCellsContent(
                        modifier = GlanceModifier.fillMaxSize(),
                        state = state,
                        action = activityAction,
                        refreshAction = actionRunCallback<GasPriceWidgetRefreshAction>(
                            actionParametersOf()
                        )
                    )
                }
            }
        }
    }
}
