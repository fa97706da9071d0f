/*
 * Draws a ring-shaped spinner on a Canvas: a full circle in one color, with a quarter-circle arc
 * in a second color painted over it. The arc's start angle is the caller's sweepAngle value.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

@Composable
fun DalledorCircularSpinner(
    modifier: Modifier,
    sweepAngle: Float,
    strokeWidth: Float = 24f,
    spinColor: Color = DalledorTheme.colors.onSurfaceRegular,
    circleColor: Color = DalledorTheme.colors.onSurfaceSecondary,
) {
    Canvas(modifier = modifier) {
        // Background track: a full 360-degree ring with the default butt cap. strokeWidth is in
        // pixels, not dp.
        drawArc(
            color = circleColor,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(strokeWidth),
        )
        // Drawn second, so it covers the track. Only its start moves and its length stays 90
        // degrees; for example, sweepAngle 90f spans 90 to 180 degrees, measured clockwise from
        // the three o'clock position.
        drawArc(
            color = spinColor,
            startAngle = sweepAngle,
            sweepAngle = 90f,
            useCenter = false,
            style = Stroke(strokeWidth, cap = StrokeCap.Round),
        )
    }
}

@ComponentPreview
@Composable
private fun CircularSpinnerPreview() {
    DalledorTheme {
    }
}
