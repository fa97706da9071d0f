package io.dalledor.android.core.compose.base.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * Displays a progress indicator drawn along a rounded border with custom content in the center.
 *
 * @param modifier Modifier to be applied to the layout container.
 * @param levelProgress The current level of progress to display, as a percentage to identify position on the border.
 * @param componentWidth The desired width of the component. If null, the component will wrap its content.
 * @param cornerRadius The radius of the corners of the border.
 * @param borderColor The color of the border.
 * @param progressColor The colors of the progress line.
 * @param centeredContent The content to be displayed in the center.
 */
@Composable
fun DalledorProgressWithBorderIndicator(
    modifier: Modifier = Modifier,
    levelProgress: Double,
    componentWidth: Dp? = null,
    cornerRadius: Float = 24f,
    borderColor: Color = DalledorTheme.colors.neutralBorders,
    progressColor: List<Color> = listOf(DalledorTheme.colors.onSurfaceRegular),
    centeredContent: @Composable () -> Unit,
) {
    // Brush.horizontalGradient needs at least two colors, so a single color is doubled to give a
    // solid gradient of that color.
    val finalProgressColor = if (progressColor.size == 1) {
        progressColor + progressColor
    } else {
        progressColor
    }

    // Without a width the Box wraps centeredContent, and the Canvas below takes that same size.
    val adjustedModifier = componentWidth?.let { width ->
        modifier.width(width)
    } ?: modifier

    Box(
        modifier = adjustedModifier,
        contentAlignment = Alignment.Center
    ) {
        // The stroke width is in pixels, not dp. A stroke is centred on its path, so half of it
        // falls outside the canvas edge.
        val strokeWidth = 10f
        // The Canvas fills the Box, so the border follows whatever size the centred content gives
        // the Box.
        Canvas(modifier = Modifier.matchParentSize()) {
            val canvasWidth = size.width
            val canvasHeight = size.height
            // The full border is drawn first, so the progress segments drawn after it paint over
            // it.
            drawRoundRect(
                color = borderColor,
                size = size,
                cornerRadius = CornerRadius(cornerRadius),
                style = Stroke(width = strokeWidth),
            )

            // This is the length of the rounded track: four straight sides without their corners,
            // plus four quarter arcs.
            val perimeter = (2 * canvasWidth + 2 * canvasHeight) - 8 * cornerRadius +
                (2 * Math.PI * cornerRadius).toFloat()
            // levelProgress is a percentage. On a 600 perimeter, 50.0 gives 300. Zero or negative
            // values draw nothing. Any length left after the last corner is dropped.
            val progressLength = (levelProgress / 100 * perimeter).toFloat()

            // Walk the border clockwise, starting at the top edge
            var remainingLength = drawTopProgressIfNeeded(
                drawScope = this,
                remainingLength = progressLength,
                topSideLength = canvasWidth - 2 * cornerRadius,
                cornerRadius = cornerRadius,
                strokeWidth = strokeWidth,
                progressColors = finalProgressColor
            )
            // Each step draws from the length the previous step left and returns what is still
            // left. Reordering the calls would break the clockwise path.
            remainingLength = drawRightArcIfNeeded(
                drawScope = this,
                remainingLength = remainingLength,
                cornerRadius = cornerRadius,
                strokeWidth = strokeWidth,
                progressColors = finalProgressColor,
                width = canvasWidth
            )
            // The side length excludes both corners. For a height of 100 and a radius of 24, it is
            // 52.
            remainingLength = drawRightProgressIfNeeded(
                drawScope = this,
                remainingLength = remainingLength,
                rightSideLength = canvasHeight - 2 * cornerRadius,
                cornerRadius = cornerRadius,
                strokeWidth = strokeWidth,
                progressColors = finalProgressColor,
                width = canvasWidth
            )
            // This corner starts where the right side ends, at y = height - cornerRadius.
            remainingLength = drawBottomRightArcIfNeeded(
                drawScope = this,
                remainingLength = remainingLength,
                cornerRadius = cornerRadius,
                strokeWidth = strokeWidth,
                progressColors = finalProgressColor,
                width = canvasWidth,
                height = canvasHeight
            )
            // The bottom edge is walked from right to left to keep going clockwise.
            remainingLength = drawBottomProgressIfNeeded(
                drawScope = this,
                remainingLength = remainingLength,
                bottomSideLength = canvasWidth - 2 * cornerRadius,
                cornerRadius = cornerRadius,
                strokeWidth = strokeWidth,
                progressColors = finalProgressColor,
                height = canvasHeight,
                width = canvasWidth
            )
            remainingLength = drawBottomLeftArcIfNeeded(
                drawScope = this,
                remainingLength = remainingLength,
                cornerRadius = cornerRadius,
                strokeWidth = strokeWidth,
                progressColors = finalProgressColor,
                height = canvasHeight
            )
            // The left edge is walked from bottom to top.
            remainingLength = drawLeftProgressIfNeeded(
                drawScope = this,
                remainingLength = remainingLength,
                leftSideLength = canvasHeight - 2 * cornerRadius,
                cornerRadius = cornerRadius,
                strokeWidth = strokeWidth,
                progressColors = finalProgressColor,
                height = canvasHeight
            )
            // The returned leftover is ignored because this is the last piece of the path.
            drawTopLeftArcIfNeeded(
                drawScope = this,
                remainingLength = remainingLength,
                cornerRadius = cornerRadius,
                strokeWidth = strokeWidth,
                progressColors = finalProgressColor
            )
        }
        // The content is placed after the Canvas, so it draws on top of the border.
        centeredContent()
    }
}

/**
 * Draws the top progress line if there is still remaining length to draw.
 * @param drawScope: The scope of the drawing.
 * @param remainingLength: The length to be drawn.
 * @param topSideLength: The length of the top side of the progress indicator.
 * @param cornerRadius: The radius of the corners of the progress indicator.
 * @param strokeWidth: The width of the stroke.
 * @param progressColors: The colors of the progress line.
 */
private fun drawTopProgressIfNeeded(
    drawScope: DrawScope,
    remainingLength: Float,
    topSideLength: Float,
    cornerRadius: Float,
    strokeWidth: Float,
    progressColors: List<Color>
): Float {
    // Each segment takes at most its own length. The rest passes on to the next segment.
    var remaining = remainingLength
    if (remaining > 0) {
        // The segment is capped at the edge length, so a long progress fills this edge and moves
        // on.
        val segment = remaining.coerceAtMost(topSideLength)
        // The line starts after the top-left corner, at x = cornerRadius, and grows to the right.
        drawScope.drawLine(
            brush = Brush.horizontalGradient(progressColors),
            start = Offset(cornerRadius, 0f),
            end = Offset(cornerRadius + segment, 0f),
            strokeWidth = strokeWidth
        )
        remaining -= segment
    }
    return remaining
}

/**
 * Draws the right top arc progress indicator if there is still remaining length to draw.
 * @param drawScope: The scope of the drawing.
 * @param remainingLength: The length to be drawn.
 * @param cornerRadius: The radius of the corners of the progress indicator.
 * @param strokeWidth: The width of the stroke.
 * @param progressColors: The colors of the progress line.
 * @param width: The width of the total component.
 * @return The remaining length after drawing the arc.
 */
private fun drawRightArcIfNeeded(
    drawScope: DrawScope,
    remainingLength: Float,
    cornerRadius: Float,
    strokeWidth: Float,
    progressColors: List<Color>,
    width: Float
): Float {
    var remaining = remainingLength
    // A quarter circle is r·π/2 long. With the default radius of 24 this is about 37.7.
    val arcLength = (cornerRadius * Math.PI / 2).toFloat()
    if (remaining > 0) {
        // fraction is how much of the 90° corner to sweep. It is capped at 1 so the sweep never
        // passes the corner.
        val fraction = (remaining / arcLength).coerceAtMost(1f)
        if (fraction > 0) {
            // Draw arc from 270 to 270 + sweep (top to right)
            drawScope.drawArc(
                brush = Brush.horizontalGradient(progressColors),
                startAngle = -90f,
                sweepAngle = 90f * fraction,
                useCenter = false,
                topLeft = Offset(x = width - 2 * cornerRadius, y = 0f),
                size = Size(2 * cornerRadius, 2 * cornerRadius),
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )
            // Only the arc length actually swept is subtracted, so a partial corner leaves 0.
            remaining -= arcLength * fraction
        }
    }
    return remaining
}

/**
 * Draws the right side progress line if there is still remaining length to draw.
 * @param drawScope: The scope of the drawing.
 * @param remainingLength: The length to be drawn.
 * @param rightSideLength: The length of the right side of the progress indicator.
 * @param cornerRadius: The radius of the corners of the progress indicator.
 * @param strokeWidth: The width of the stroke.
 * @param progressColors: The colors of the progress line.
 * @param width: The width of the total component.
 * @return The remaining length after drawing the progress line.
 */
private fun drawRightProgressIfNeeded(
    drawScope: DrawScope,
    remainingLength: Float,
    rightSideLength: Float,
    cornerRadius: Float,
    strokeWidth: Float,
    progressColors: List<Color>,
    width: Float
): Float {
    var remaining = remainingLength
    if (remaining > 0) {
        val segment = remaining.coerceAtMost(rightSideLength)
        // horizontalGradient spans the canvas width by default. A vertical line at one x therefore
        // shows a single color from the gradient.
        drawScope.drawLine(
            brush = Brush.horizontalGradient(progressColors),
            start = Offset(width, cornerRadius),
            end = Offset(width, cornerRadius + segment),
            strokeWidth = strokeWidth
        )
        remaining -= segment
    }
    return remaining
}

/**
 * Draws the bottom right arc progress indicator if there is still remaining length to draw.
 * @param drawScope: The scope of the drawing.
 * @param remainingLength: The length to be drawn.
 * @param cornerRadius: The radius of the corners of the progress indicator.
 * @param strokeWidth: The width of the stroke.
 * @param progressColors: The colors of the progress line.
 * @param width: The width of the total component.
 * @param height: The height of the total component.
 * @return The remaining length after drawing the progress line.
 */
private fun drawBottomRightArcIfNeeded(
    drawScope: DrawScope,
    remainingLength: Float,
    cornerRadius: Float,
    strokeWidth: Float,
    progressColors: List<Color>,
    width: Float,
    height: Float
): Float {
    var remaining = remainingLength
    val arcLength = (cornerRadius * Math.PI / 2).toFloat()
    if (remaining > 0) {
        val fraction = (remaining / arcLength).coerceAtMost(1f)
        if (fraction > 0) {
            // Draw arc from 0 to 90 (right to bottom)
            drawScope.drawArc(
                brush = Brush.horizontalGradient(progressColors),
                startAngle = 0f,
                sweepAngle = 90f * fraction,
                useCenter = false,
                topLeft = Offset(x = width - 2 * cornerRadius, y = height - 2 * cornerRadius),
                size = Size(2 * cornerRadius, 2 * cornerRadius),
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )
            remaining -= arcLength * fraction
        }
    }
    return remaining
}

/**
 * Draws the bottom progress line if there is still remaining length to draw.
 * @param drawScope: The scope of the drawing.
 * @param remainingLength: The length to be drawn.
 * @param bottomSideLength: The length of the bottom side of the progress indicator.
 * @param cornerRadius: The radius of the corners of the progress indicator.
 * @param strokeWidth: The width of the stroke.
 * @param progressColors: The colors of the progress line.
 * @param width: The width of the total component.
 * @param height: The height of the total component.
 * @return The remaining length after drawing the progress line.
 */
private fun drawBottomProgressIfNeeded(
    drawScope: DrawScope,
    remainingLength: Float,
    bottomSideLength: Float,
    cornerRadius: Float,
    strokeWidth: Float,
    progressColors: List<Color>,
    width: Float,
    height: Float
): Float {
    var remaining = remainingLength
    if (remaining > 0) {
        val segment = remaining.coerceAtMost(bottomSideLength)
        drawScope.drawLine(
            brush = Brush.horizontalGradient(progressColors),
            start = Offset(width - cornerRadius, height),
            end = Offset(width - cornerRadius - segment, height),
            strokeWidth = strokeWidth
        )
        remaining -= segment
    }
    return remaining
}

/**
 * Draws the left bottom arc progress indicator if there is still remaining length to draw.
 * @param drawScope: The scope of the drawing.
 * @param remainingLength: The length to be drawn.
 * @param cornerRadius: The radius of the corners of the progress indicator.
 * @param strokeWidth: The width of the stroke.
 * @param progressColors: The colors of the progress line.
 * @param height: The height of the total component.
 * @return The remaining length after drawing the progress line.
 */
private fun drawBottomLeftArcIfNeeded(
    drawScope: DrawScope,
    remainingLength: Float,
    cornerRadius: Float,
    strokeWidth: Float,
    progressColors: List<Color>,
    height: Float
): Float {
    var remaining = remainingLength
    val arcLength = (cornerRadius * Math.PI / 2).toFloat()
    if (remaining > 0) {
        val fraction = (remaining / arcLength).coerceAtMost(1f)
        if (fraction > 0) {
            // Draw arc from 90 to 180 (bottom to left)
            drawScope.drawArc(
                brush = Brush.horizontalGradient(progressColors),
                startAngle = 90f,
                sweepAngle = 90f * fraction,
                useCenter = false,
                topLeft = Offset(x = 0f, y = height - 2 * cornerRadius),
                size = Size(2 * cornerRadius, 2 * cornerRadius),
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )
            remaining -= arcLength * fraction
        }
    }
    return remaining
}

/**
 * Draws the left side progress line if there is still remaining length to draw.
 * @param drawScope: The scope of the drawing.
 * @param remainingLength: The length to be drawn.
 * @param leftSideLength: The length of the left side of the progress indicator.
 * @param cornerRadius: The radius of the corners of the progress indicator.
 * @param strokeWidth: The width of the stroke.
 * @param progressColors: The colors of the progress line.
 * @param height: The height of the total component.
 * @return The remaining length after drawing the progress line.
 */
private fun drawLeftProgressIfNeeded(
    drawScope: DrawScope,
    remainingLength: Float,
    leftSideLength: Float,
    cornerRadius: Float,
    strokeWidth: Float,
    progressColors: List<Color>,
    height: Float
): Float {
    var remaining = remainingLength
    if (remaining > 0) {
        val segment = remaining.coerceAtMost(leftSideLength)
        drawScope.drawLine(
            brush = Brush.horizontalGradient(progressColors),
            start = Offset(0f, height - cornerRadius),
            end = Offset(0f, height - cornerRadius - segment),
            strokeWidth = strokeWidth
        )
        remaining -= segment
    }
    return remaining
}

/**
 * Draws the left top 90 degree progress indicator if there is still remaining length to draw.
 * @param drawScope: The scope of the drawing.
 * @param remainingLength: The length to be drawn.
 * @param cornerRadius: The radius of the corners of the progress indicator.
 * @param strokeWidth: The width of the stroke.
 * @param progressColors: The colors of the progress line.
 * @return The remaining length after drawing the arc.
 */
private fun drawTopLeftArcIfNeeded(
    drawScope: DrawScope,
    remainingLength: Float,
    cornerRadius: Float,
    strokeWidth: Float,
    progressColors: List<Color>
): Float {
    var remaining = remainingLength
    val arcLength = (cornerRadius * Math.PI / 2).toFloat()
    if (remaining > 0) {
        val fraction = (remaining / arcLength).coerceAtMost(1f)
        if (fraction > 0) {
            // Draw arc from 180 to 270 (left to top)
            drawScope.drawArc(
                brush = Brush.horizontalGradient(progressColors),
                startAngle = 180f,
                sweepAngle = 90f * fraction,
                useCenter = false,
                topLeft = Offset(0f, 0f),
                size = Size(2 * cornerRadius, 2 * cornerRadius),
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )
            // Subtracting here keeps the same return value as the other arc helpers, even though
            // the caller ignores it.
            remaining -= arcLength * fraction
        }
    }
    return remaining
}

@ComponentPreview
@Composable
private fun DalledorProgressWithBorderIndicatorPreview() {
    DalledorTheme {
        // At 75.0, the progress covers three quarters of the rounded track.
        DalledorProgressWithBorderIndicator(
            modifier = Modifier.padding(16.dp),
            levelProgress = 75.0,
            progressColor = listOf(DalledorTheme.colors.neutralSecondary),
            centeredContent = {
                Text(
                    text = "Preview progress message",
                    color = DalledorTheme.colors.onSurfaceRegular
                )
            }
        )
    }
}
