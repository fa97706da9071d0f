/*
 * Builds a clickable prompt for the NFT widget from two sibling boxes that both take the caller's
 * modifier. One box holds a bold title at the top, and the other holds a centered button strip
 * labeled by textRes. Every clickable element in both boxes fires the same action, so a tap on the
 * title, the strip or the area around it starts it.
 */
package io.dalledor.android.feature.android.widgets.nftwidget.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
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
fun NFTWidgetAction(modifier: GlanceModifier, action: Action, textRes: Int) {
    // Strings are resolved through the Glance context because Text takes a plain string, not a
    // resource id.
    val context = LocalContext.current
    Box(modifier = modifier) {
        Column(
            modifier = GlanceModifier.fillMaxSize(),
        ) {
            Text(
                text = context.getString(R.string.nft),
                modifier = GlanceModifier
                    .padding(top = Gap.s)
                    .clickable(action),
                style = TextStyle(
                    color = ColorProvider(R.color.colorOnSurface),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
    // The action sits on this box, on the strip and on its label alike, so it runs wherever inside
    // the area the tap lands.
    Box(
        modifier = modifier
            .clickable(action),
        contentAlignment = Alignment.Center,
    ) {
        // The strip spans the full width at a fixed 36 dp, and its look comes from a drawable
        // background.
        Box(
            modifier = GlanceModifier
                .fillMaxWidth()
                .height(36.dp)
                .background(ImageProvider(R.drawable.action_select_nft_for_widget_button_background))
                .clickable(action),
            contentAlignment = Alignment.Center,
        ) {
            // The label is drawn in white over the strip's drawable background, using the string
            // resource passed in by the caller.
            Text(
                text = context.getString(textRes),
                modifier = GlanceModifier
                    .clickable(action),
                style = TextStyle(
                    color = ColorProvider(Color.White),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}
