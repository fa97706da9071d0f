/*
 * Renders the favorite-tokens home-screen widget with Glance. A title bar with a refresh button
 * sits at the top, a divider and info footer sit at the bottom, and the centre shows a view picked
 * from the stored widget state. That state comes from FavoriteTokensWidgetStateDefinition and is
 * read through LocalState. It can be loading, empty, error or content. The refresh button and the
 * error retry both run FavoriteTokensWidgetRefreshAction, and the injected activity intent is what
 * opens the app.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens

import android.content.Context
import android.content.Intent
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalState
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.state.GlanceStateDefinition
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.common.Divider
import io.dalledor.android.feature.android.widgets.common.WidgetBottomInfo
import io.dalledor.android.feature.android.widgets.common.WidgetError
import io.dalledor.android.feature.android.widgets.common.WidgetTopActions
import io.dalledor.android.feature.android.widgets.favoriteTokens.components.FavoriteTokensNoTokensYet
import io.dalledor.android.feature.android.widgets.favoriteTokens.components.FavoriteTokensWidgetContent
import io.dalledor.android.feature.android.widgets.favoriteTokens.models.FavoriteTokensWidgetState
import io.dalledor.android.navigation.notifications.NotificationActions

/**
 * The default is an empty Intent. The same instance lives as long as the widget object and is
 * reused on every composition.
 */
class FavoriteTokensWidget(
    private val activityIntent: Intent = Intent()
) : GlanceAppWidget() {

    override val stateDefinition: GlanceStateDefinition<*>
        get() = FavoriteTokensWidgetStateDefinition
    /**
     * Exact mode composes the layout once for the current size of each widget instance, instead of
     * picking from a fixed set of sizes.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // Intent setters change the receiver and return it. So this changes activityIntent
            // itself: setFlags replaces all of its flags with NO_HISTORY, and the action becomes
            // the ExploreSection string.
            val intent = activityIntent
                .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                .setAction(NotificationActions.ExploreSection.toString())
            // No parameters are passed, so the callback sees an empty parameter set.
            val actionParameters = actionParametersOf()
            // One action object is shared by the top bar's refresh button and the error view's
            // retry.
            val refreshAction = actionRunCallback<FavoriteTokensWidgetRefreshAction>(
                actionParameters
            )
            // In a Glance Box, children are stacked on top of each other. The header, the footer
            // and the state view therefore overlap in the same space, and only their alignments
            // and padding keep them apart.
            Box(modifier = GlanceModifier.fillMaxSize()) {
                // Center alignment here is what places the state view (spinner, empty, error or
                // content) in the middle.
                Box(
                    modifier = GlanceModifier
                        .background(ImageProvider(R.drawable.bg_widget))
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = GlanceModifier
                            .fillMaxSize()
                            .padding(horizontal = Gap.gap),
                        contentAlignment = Alignment.TopStart
                    ) {
                        WidgetTopActions(
                            modifier = GlanceModifier
                                .fillMaxWidth()
                                .padding(top = Gap.s),
                            titleRes = R.string.favorite_tokens,
                            refreshAction = refreshAction
                        )
                    }
                    Box(
                        modifier = GlanceModifier
                            .fillMaxSize()
                            .padding(horizontal = Gap.gap),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        Column(
                            modifier = GlanceModifier
                                .fillMaxWidth()
                                .padding(vertical = Gap.xs)
                        ) {
                            Divider()
                            WidgetBottomInfo()
                        }
                    }
                    // The cast assumes the state definition always yields a
                    // FavoriteTokensWidgetState. Any other type fails here with a
                    // ClassCastException.
                    when (val state = LocalState.current as FavoriteTokensWidgetState) {
                        is FavoriteTokensWidgetState.Loading -> {
                            CircularProgressIndicator(
                                modifier = GlanceModifier.size(40.dp)
                            )
                        }

                        is FavoriteTokensWidgetState.Empty -> {
                            FavoriteTokensNoTokensYet(
                                action = actionStartActivity(intent)
                            )
                        }

                        // Error is matched by equality rather than by type, so it must be a single
                        // object.
                        FavoriteTokensWidgetState.Error -> {
                            WidgetError(refreshAction)
                        }

                        is FavoriteTokensWidgetState.Content -> {
                            // This gets activityIntent, which is the instance already changed
                            // above, so its flags and action are the ones set for the explore
                            // section.
                            FavoriteTokensWidgetContent(
                                state = state,
                                intent = activityIntent
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
