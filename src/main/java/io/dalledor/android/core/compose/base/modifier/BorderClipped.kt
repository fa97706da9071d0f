package io.dalledor.android.core.compose.base.modifier

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Draws a border of the given [width] and [brush] in [shape], then clips the content to [shape].
 */
@Composable
fun Modifier.borderClipped(
    width: Dp,
    brush: Brush,
    shape: Shape = RectangleShape,
): Modifier {
    // The border is drawn first. The clip after it only affects what comes later, so content
    // cannot paint outside the shape's corners.
    return this.border(
        width = width,
        brush = brush,
        shape = shape,
    ).clip(shape)
}

/**
 * Draws a border of the given [width] and [color] in [shape], then clips the content to [shape].
 */
@Composable
fun Modifier.borderClipped(
    width: Dp,
    color: Color,
    shape: Shape = RectangleShape,
): Modifier {
    // Same order as the brush variant: border, then clip.
    return this.border(
        width = width,
        color = color,
        shape = shape,
    ).clip(shape)
}

/**
 * Draws the given [border] in [shape], then clips the content to [shape].
 */
@Composable
fun Modifier.borderClipped(
    border: BorderStroke,
    shape: Shape = RectangleShape,
): Modifier {
    // Same order as the brush variant: border, then clip.
    return this.border(
        border = border,
        shape = shape,
    ).clip(shape)
}
