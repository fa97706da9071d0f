/*
 * Draws a horizontal progress bar from two canvases stacked in a Box: a full-width rounded track
 * in a flat colour, then a rounded gradient fill over it whose width is a fraction of the track's.
 * The fill is declared second, so it is drawn on top of the track.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * levelCompletePercentage is used as a fraction of the width, not a percentage. For example, 0.25
 * on a 200dp-wide bar gives a 50dp fill.
 */
@Composable
fun GradientProgressBar(
    levelCompletePercentage: Float,
    gradient: Brush,
    height: Dp = 20.dp,
    cornerRadius: Dp = Corner.m,
    unfilledColor: Color = DalledorTheme.colors.neutralDividers,
) {
    // The Box's default TopStart alignment anchors the fill to the start edge. Both layers round
    // their corners by clipping as well as through drawRoundRect.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
    ) {
        // Unfilled track
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = RoundedCornerShape(cornerRadius)),
            onDraw = {
                drawRoundRect(
                    color = unfilledColor,
                    cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())
                )
            }
        )

        // Filled part, sized by the completion fraction
        Canvas(
            modifier = Modifier
                .fillMaxWidth(fraction = levelCompletePercentage)
                .fillMaxHeight()
                .clip(shape = RoundedCornerShape(cornerRadius)),
            onDraw = {
                drawRoundRect(
                    brush = gradient,
                    cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())
                )
            }
        )
    }
}

@ComponentPreview
@Composable
private fun GradientProgressBarPreview() {
    DalledorTheme {
        // With a value of 1f the fill covers the whole track, so the unfilled colour is hidden.
        GradientProgressBar(
            levelCompletePercentage = 1f,
            gradient = Brush.horizontalGradient(listOf(Color.Cyan, Color.Magenta))
        )
    }
}
