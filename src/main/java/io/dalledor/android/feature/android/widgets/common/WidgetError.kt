/*
 * Renders a full-size error state for a Glance app widget: a centered message above a reload
 * button. The one Action passed in is the only behaviour, and it is attached to the outer box, the
 * message, the button box and the button label alike, so a tap on any of these fires the same
 * action.
 */
package io.dalledor.android.feature.android.widgets.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.android.widgets.R

@Composable
fun WidgetError(action: Action) {
    // Glance Text takes a plain String, so the widget Context from LocalContext is used to resolve
    // the string resources below.
    val context = LocalContext.current

    // fillMaxSize makes the whole widget area a tap target, and Center places the column in the
    // middle both ways.
    Box(
        modifier = GlanceModifier.fillMaxSize().clickable(action),
        contentAlignment = Alignment.Center,
    ) {
        // Horizontal padding of Gap.gap keeps the full-width message and button off the widget
        // edges.
        Column(
            modifier = GlanceModifier.padding(horizontal = Gap.gap),
        ) {
            Text(
                text = context.getString(R.string.something_went_wrong),
                modifier = GlanceModifier.fillMaxWidth().clickable(action),
                style = TextStyle(
                    color = ColorProvider(R.color.colorOnSurface),
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                ),
            )

            Spacer(modifier = GlanceModifier.height(16.dp))

            // The button is built as a Box with a drawable background and a fixed 36dp height,
            // filling the column width; its label is centered by contentAlignment rather than by
            // the label's own size.
            Box(
                modifier =
                GlanceModifier.fillMaxWidth().height(36.dp).background(
                    ImageProvider(R.drawable.action_select_nft_for_widget_button_background),
                ).clickable(action),
                contentAlignment = Alignment.Center,
            ) {
                // The label repeats the clickable so a tap landing on the text still triggers the
                // action.
                Text(
                    text = context.getString(R.string.reload),
                    modifier = GlanceModifier.clickable(action),
                    style = TextStyle(
                        color = ColorProvider(Color.White),
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }
}
