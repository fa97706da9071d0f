/*
 * Shows the empty-state message for the favorite tokens widget as centered, medium-weight 14 sp
 * text. Tapping it runs the Action the caller passes, so the caller decides where the tap leads.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.android.widgets.R

@Composable
fun FavoriteTokensNoTokensYet(action: Action) {
    val context = LocalContext.current
    Text(
        text = context.getString(R.string.add_tokens_to_track_prices),
        modifier = GlanceModifier
            .padding(top = Gap.xxs)
            .padding(horizontal = Gap.gap)
            .clickable(onClick = action),
        style = TextStyle(
            color = ColorProvider(R.color.colorOnSurface),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
    )
}
