/*
 * Builds the widget footer as one full-width Glance row, with the app logo on the left, a weighted
 * spacer pushing the rest to the right, then the optional last-update text and any caller-supplied
 * content. A null lastUpdateTime leaves the text out entirely, and the default bottomContent adds
 * nothing.
 */
package io.dalledor.android.feature.android.widgets.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.android.widgets.R

@Composable
fun WidgetBottomInfo(
    lastUpdateTime: String? = null,
    bottomContent: @Composable () -> Unit = {},
) {
    Row(modifier = GlanceModifier.fillMaxWidth()) {
        Image(
            provider = ImageProvider(R.drawable.ic_dalledor_logo_full),
            contentDescription = "",
            modifier = GlanceModifier.padding(top = Gap.xs),
            contentScale = ContentScale.FillBounds,
        )

        // defaultWeight makes the spacer take all leftover width, so the timestamp and
        // bottomContent sit against the right edge.
        Spacer(GlanceModifier.defaultWeight())

        lastUpdateTime?.let {
            // The 7dp top padding sets the text's vertical offset within the row, alongside the
            // logo's Gap.xs top padding.
            Text(
                lastUpdateTime,
                modifier = GlanceModifier.padding(top = 7.dp),
                style = TextStyle(
                    color = ColorProvider(R.color.colorNeutralTertiery),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                ),
            )
        }

        // bottomContent renders last, to the right of the timestamp, inside this row's scope.
        bottomContent()
    }
}
