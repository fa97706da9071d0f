/*
 * Draws a home-screen app widget with Glance, choosing its body from the widget's stored
 * DappWidgetState, which DappWidgetStateDefinition supplies. The content lambda reads that state
 * through currentState, so it redraws whenever the stored state changes. The layout stacks a
 * background box, a bottom strip with a divider and info row, and then the state-dependent body. A
 * single action that opens DappWidgetConfigurationActivity is shared by the edit icon and the
 * empty-state component. activityIntent is passed only to the content view.
 */
package io.dalledor.android.feature.android.widgets.dapp

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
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
import io.dalledor.android.feature.android.widgets.dapp.components.DappWidgetContent
import io.dalledor.android.feature.android.widgets.dapp.components.DappWidgetNotBookMarksYetComponent
import io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.DappWidgetConfigurationActivity
import io.dalledor.android.feature.android.widgets.dapp.models.DappWidgetState

class DappWidget(
    private val activityIntent: Intent = Intent()
) : GlanceAppWidget() {
    /**
     * Exact mode lays the content out at the widget's actual current size and composes again when
     * that size changes.
     */
    override val sizeMode = SizeMode.Exact

    override val stateDefinition: GlanceStateDefinition<*>
        get() = DappWidgetStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            val context = LocalContext.current
            // NEW_TASK is needed because the launch comes from the widget host rather than from an
            // activity. CLEAR_TOP removes any activities above an existing instance of the
            // configuration screen.
            val intent = Intent(context, DappWidgetConfigurationActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            // This one action is reused by the edit icon and by the no-bookmarks component, so
            // both open the same screen.
            val action = actionStartActivity(intent)
            Box(GlanceModifier.fillMaxSize()) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = GlanceModifier
                        .background(ImageProvider(R.drawable.bg_widget))
                        .padding(horizontal = Gap.gap)
                        .fillMaxSize()
                ) {
                    // This bottom-aligned box comes before the state body in the same parent, so
                    // the body is drawn over it.
                    Box(
                        modifier = GlanceModifier.fillMaxSize(),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        Column(
                            modifier = GlanceModifier.fillMaxWidth().padding(vertical = Gap.xs)
                        ) {
                            Divider()
                            WidgetBottomInfo {
                                // The edit icon is only added below API 28. On newer versions the
                                // bottom row shows only what WidgetBottomInfo itself draws.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                    Image(
                                        provider = ImageProvider(R.drawable.ic_edit_neutral_tertiery),
                                        contentDescription = "",
                                        modifier = GlanceModifier
                                            .padding(top = Gap.xxs)
                                            .size(22.dp)
                                            .clickable(action)
                                    )
                                }
                            }
                        }
                    }
                    // If the state is none of these three types, nothing is drawn in the body
                    // area.
                    when (val state = currentState<DappWidgetState>()) {
                        is DappWidgetState.Loading -> CircularProgressIndicator(modifier = GlanceModifier.size(40.dp))
                        is DappWidgetState.Content -> DappWidgetContent(state, activityIntent)
                        is DappWidgetState.NoBookmarksYet -> {
                            // When there are no bookmarks yet, this component gets the
                            // configuration action.
                            DappWidgetNotBookMarksYetComponent(action)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
