/*
 * Draws divider shapes in Compose: a solid rounded bar and a dashed outlined rectangle, both
 * defaulting to the theme's neutral divider color. The sized overload adds height and width to the
 * modifier and hands off to the modifier-only overload, which paints a rounded background on an
 * empty Box. The dashed variant strokes its canvas bounds with a dash pattern.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme

@Composable
fun DalledorDivider(
    height: Dp,
    width: Dp,
    modifier: Modifier = Modifier,
    roundedCornerShape: Dp = 4.dp,
    color: Color = DalledorTheme.colors.neutralDividers
) {

    // The caller's modifier comes first in the chain, so any size it already sets limits these
    // height and width values.
    DalledorDivider(
        modifier = modifier
            .height(height)
            .width(width),
        color = color,
        roundedCornerShape = roundedCornerShape
    )

}

@Composable
fun DalledorDivider(
    modifier: Modifier = Modifier,
    roundedCornerShape: Dp = 4.dp,
    color: Color = DalledorTheme.colors.neutralDividers,
) {
    // With no content, the Box's size comes only from the modifier.
    Box(
        modifier = modifier.background(
            color = color,
            shape = RoundedCornerShape(roundedCornerShape)
        ),
        contentAlignment = Alignment.TopStart
    ) {}
}

@Composable
fun DalledorDashedDivider(
    thickness: Dp,
    color: Color = DalledorTheme.colors.neutralDividers,
    phase: Float = 10F,
    intervals: FloatArray = floatArrayOf(10F, 10F),
    modifier: Modifier
) {
    Canvas(
        modifier = modifier,
    ) {
        // The stroke is centred on the canvas edge, so half this thickness falls outside the
        // bounds; with intervals 10,10 and phase 10, the outline starts with a 10 px gap and then
        // a 10 px dash.
        val w = thickness.toPx()

        drawRoundRect(
            color = color,
            style = Stroke(
                width = w, pathEffect = PathEffect.dashPathEffect(
                    intervals = intervals,
                    phase = phase
                )
            )
        )
    }
}
