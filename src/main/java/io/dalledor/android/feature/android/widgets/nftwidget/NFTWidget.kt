/*
 * Renders a Glance home-screen widget whose layout depends on the NFTWidgetState held by
 * NFTWidgetStateDefinition. Each composition reads the current state and draws a background box.
 * For any state other than Content, it adds a divider and bottom info strip along the bottom edge.
 * The state then picks one view: a spinner while loading, the NFT content wired to the activity
 * intent, a button that opens the configuration intent, or a retry button that runs
 * NFTWidgetRefreshAction.
 */
package io.dalledor.android.feature.android.widgets.nftwidget

import android.content.Context
import android.content.Intent
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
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
import io.dalledor.android.feature.android.widgets.nftwidget.components.NFTWidgetAction
import io.dalledor.android.feature.android.widgets.nftwidget.components.NFTWidgetContent
import io.dalledor.android.feature.android.widgets.nftwidget.models.NFTWidgetState

/**
 * Both intents are injected so the caller decides which activities the content tap and the select
 * button open; a caller that passes nothing gets bare Intent instances.
 */
internal class NFTWidget(
    private val activityIntent: Intent = Intent(),
    private val nftWidgetConfigIntent: Intent = Intent(),
) : GlanceAppWidget() {
    /**
     * Exact mode composes the layout for the exact size the launcher reports, so the fillMaxSize
     * children follow each resize.
     */
    override val sizeMode: SizeMode
        get() = SizeMode.Exact

    /**
     * Supplies the value that currentState reads, which this code expects to be an NFTWidgetState.
     */
    override val stateDefinition: GlanceStateDefinition<*>
        get() = NFTWidgetStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            Box(modifier = GlanceModifier.fillMaxSize()) {
                // The state is read inside provideContent, so each state update stored for this
                // widget id recomposes the tree with the new value.
                val state = currentState<NFTWidgetState>()
                Box(
                    modifier = GlanceModifier
                        .fillMaxSize()
                        .background(ImageProvider(R.drawable.bg_widget)),
                    contentAlignment = Alignment.Center,
                ) {
                    // Bottom info is shown for every state except the NFT content itself
                    if (state !is NFTWidgetState.Content) {
                        // This strip is drawn before the state view, so in the shared Box the
                        // state content sits on top of it and both fill the same area.
                        Box(
                            modifier = GlanceModifier.fillMaxSize(),
                            contentAlignment = Alignment.BottomCenter,
                        ) {
                            Column(
                                modifier =
                                    GlanceModifier.fillMaxWidth()
                                        .padding(horizontal = Gap.gap, vertical = Gap.xs),
                            ) {
                                Divider()
                                WidgetBottomInfo()
                            }
                        }
                    }
                    // Only Content receives the activity intent; SelectNFT and Error reuse the
                    // same action component and differ only in click action and label.
                    when (state) {
                        is NFTWidgetState.Loading -> {
                            // A fixed 24dp spinner, centred by the parent's Alignment.Center.
                            CircularProgressIndicator(modifier = GlanceModifier.size(24.dp))
                        }
                        is NFTWidgetState.Content -> {
                            NFTWidgetContent(
                                modifier = GlanceModifier.fillMaxSize(),
                                state = state,
                                intent = activityIntent,
                            )
                        }
                        is NFTWidgetState.SelectNFT -> {
                            // NFTWidgetAction here is the composable imported from components; the
                            // explicit import takes precedence over the same-package enum of the
                            // same name.
                            NFTWidgetAction(
                                modifier = GlanceModifier.fillMaxSize().padding(horizontal = Gap.gap),
                                action = actionStartActivity(nftWidgetConfigIntent),
                                textRes = R.string.select_nft,
                            )
                        }
                        is NFTWidgetState.Error -> {
                            // Retry runs the NFTWidgetRefreshAction callback with an empty
                            // parameter set instead of launching an activity.
                            NFTWidgetAction(
                                modifier = GlanceModifier.fillMaxSize().padding(horizontal = Gap.gap),
                                action = actionRunCallback<NFTWidgetRefreshAction>(actionParametersOf()),
                                textRes = R.string.retry,
                            )
                        }
                    }
                }
            }
        }
    }
}
