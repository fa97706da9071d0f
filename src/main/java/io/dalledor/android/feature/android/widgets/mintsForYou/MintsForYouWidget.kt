/*
 * Draws a Glance home-screen widget whose look depends on a state value kept in
 * MintsForYouWidgetStateDefinition's data store. A header layer and a footer layer are always
 * drawn over a shared background. Above them, a content layer shows a spinner, an error view, the
 * mints or an empty view, depending on that stored state. The error view's action runs
 * MintsForYouRefreshWidgetAction, so the user can retry from a failed load.
 */
package io.dalledor.android.feature.android.widgets.mintsForYou

import android.content.Context
import android.content.Intent
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.state.GlanceStateDefinition
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.common.WidgetError
import io.dalledor.android.feature.android.widgets.mintsForYou.components.MintsForYouNoMintsYet
import io.dalledor.android.feature.android.widgets.mintsForYou.components.MintsForYouWidgetContent
import io.dalledor.android.feature.android.widgets.mintsForYou.models.MintsForYouWidgetState

/**
 * activityIntent is passed only to MintsForYouWidgetContent. The receiver builds this widget with
 * no argument, so there the default empty Intent is used.
 */
class MintsForYouWidget(private val activityIntent: Intent = Intent()) : GlanceAppWidget() {

    override val stateDefinition = MintsForYouWidgetStateDefinition

    /**
     * Exact makes Glance compose once for the actual size of each placed widget instead of a fixed
     * set of sizes.
     */
    override val sizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) = provideContent {

        // This action is built on every composition but only the Error branch uses it.
        val onRefreshAction = actionRunCallback<MintsForYouRefreshWidgetAction>()

        // Creation of the widget UI
        Box(modifier = GlanceModifier.fillMaxSize()) {
            // The header, footer and content are siblings in this box, each filling it, so they
            // stack as layers. Each sets its own alignment, while unaligned children such as the
            // spinner fall back to Center.
            Box(
                modifier = GlanceModifier
                    .background(ImageProvider(R.drawable.bg_widget))
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {

                // Layer 1: Header
                Box(
                    modifier = GlanceModifier
                        .fillMaxSize()
                        .padding(horizontal = Gap.gap),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Header content
                    Column {
                        // Top-start alignment pins the header to the upper edge. The horizontal
                        // padding keeps it off the widget's sides.
                        MintsForYouHeader()
                    }
                }

                // Layer 1: Footer
                Box(
                    modifier = GlanceModifier
                        .fillMaxSize()
                        .padding(horizontal = Gap.gap),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // Footer content
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Bottom-center alignment pins the footer to the lower edge, and the row
                        // centers its items both ways.
                        MintsForYouFooter()
                    }
                }

                // Get the widget model from the state
                val state = currentState<MintsForYouWidgetState>()

                // Layer 2: Content
                when (state) {
                    is MintsForYouWidgetState.Loading -> {
                        // When the state is set to Loading, display the loading animation
                        CircularProgressIndicator(
                            modifier = GlanceModifier.size(40.dp)
                        )
                    }

                    // Error is matched by equality rather than with is, so it is a single
                    // instance. Its retry triggers the refresh callback built above.
                    MintsForYouWidgetState.Error -> {
                        WidgetError(
                            action = onRefreshAction
                        )
                    }

                    is MintsForYouWidgetState.Content -> {
                        // When a content state is present, display the Widget Content
                        MintsForYouWidgetContent(state, activityIntent)
                    }

                    is MintsForYouWidgetState.Empty -> {
                        // Show "No Mints Yet" empty state
                        MintsForYouNoMintsYet()
                    }
                }
            }
        }
    }

}
