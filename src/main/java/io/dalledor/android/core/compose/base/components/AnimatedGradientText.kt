/*
 * Draws centered text filled with a horizontal three-stop gradient that keeps its shape while its
 * colors swing back and forth. An infinite transition drives a phase from 0 to 2π once per period.
 * Its sine is scaled to a 0..1 blend factor, which moves each stop's position and color between
 * the matching start and end entries. The resulting brush goes into the text style, and a preview
 * shows the component on the theme background.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.animation.core.EaseInOutSine
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import io.dalledor.android.core.compose.base.DalledorTheme
import kotlin.math.sin

/**
 * Text composable that keeps gradient shape all the time and changes colors.
 */
@Composable
fun AnimatedGradientText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = DalledorTheme.typography.titleAccent
) {
    val period = 1000

    val transition = rememberInfiniteTransition(
        label = "gradient"
    )
    val degrees by transition.animateFloat(
        initialValue = 0f,
        targetValue = (2 * Math.PI).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = period,
                easing = EaseInOutSine
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "gradient cycle"
    )

    // Maps the sine into 0..1: phase 0 gives 0.5, π/2 gives 1 (end stops) and 3π/2 gives 0 (start
    // stops). Because sin(2π) equals sin(0), the restart causes no visible jump.
    val offset = ((sin(degrees) + 1) / 2)

    val startGradient = arrayOf(
        0.0671f to Color(0xFF20DBE7),
        0.5869f to Color(0xFF4B7AEF),
        1f to Color(0xFFBC29EF)
    )
    // Paired with startGradient by index, so both arrays need the same length or the
    // endGradient[index] lookup below fails.
    val endGradient = arrayOf(
        0.0142f to Color(0xFFBC29EF),
        0.5364f to Color(0xFF4B7AEF),
        0.9782f to Color(0xFF20DBE7)
    )

    // Rebuilt whenever offset changes, which is almost every frame. At offset 0.5 the first stop
    // sits at (0.0671+0.0142)/2 ≈ 0.0407, with a color halfway between cyan-ish and purple-ish.
    val gradient = remember(offset) {
        Brush.horizontalGradient(
            colorStops = *startGradient.mapIndexed { index, v ->
                lerp(
                    v.first,
                    endGradient[index].first,
                    offset
                ) to
                    lerp(
                        v.second,
                        endGradient[index].second,
                        offset
                    )
            }.toTypedArray()
        )
    }

    Box(
        modifier = modifier
    ) {
        // Full width lets the brush span the whole row while the text itself stays centered.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = textStyle.copy(brush = gradient),
            textAlign = TextAlign.Center
        )
    }
}

@Preview()
@Composable
fun GradientTextExample() {
    DalledorTheme {
        Column(
            modifier = Modifier
                .background(DalledorTheme.colors.background)
                .fillMaxWidth()
                .padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            AnimatedGradientText(
                text = "Text"
            )
        }
    }
}
