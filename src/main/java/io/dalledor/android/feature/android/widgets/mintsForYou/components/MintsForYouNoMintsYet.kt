/*
 * Shows one centered line of text saying there are no mints for the user yet, in medium 14sp
 * weight and the surface text color, set slightly below whatever precedes it and inset on both
 * sides by the shared gap size.
 */
package io.dalledor.android.feature.android.widgets.mintsForYou.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.android.widgets.R

@Composable
fun MintsForYouNoMintsYet() {
    // Glance Text takes a plain String, so the widget's Context from LocalContext is needed to
    // resolve the string resource first.
    val context = LocalContext.current
    Text(
        text = context.getString(R.string.no_mints_for_you),
        modifier = GlanceModifier
            .padding(top = Gap.xxs)
            .padding(horizontal = Gap.gap),
        style = TextStyle(
            color = ColorProvider(R.color.colorOnSurface),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        ),
    )
}
