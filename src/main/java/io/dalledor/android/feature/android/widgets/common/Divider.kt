/*
 * Draws a one-dp-tall, full-width Glance box filled with the divider color resource, for
 * separating widget sections.
 */
package io.dalledor.android.feature.android.widgets.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import io.dalledor.android.feature.android.widgets.R

@Composable
fun Divider(modifier: GlanceModifier = GlanceModifier) {
    // The empty content lambda leaves the box as a plain colored strip.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(R.color.colorDivider)
            .height(1.dp),
    ) {
    }
}
