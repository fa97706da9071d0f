/*
 * Draws a filled circle of revealColor behind the content, growing from center to cover the screen
 * diagonal when isRevealed becomes true and shrinking to zero when it becomes false. An Animatable
 * drives the change, and each animation frame copies its value into a float state that the
 * drawBehind block reads, so the box redraws as the circle moves.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.utils.dpToPx

@Composable
fun CircularRevealContainer(
    modifier: Modifier = Modifier,
    isRevealed: Boolean = false,
    revealColor: Color,
    center: Offset = Offset(0f,0f),
    duration: Int = 300,
    content: @Composable () -> Unit
) {

    var radius by remember { mutableFloatStateOf(0f) }
    // Holds the last isRevealed the effect acted on, starting from the first value passed in, so
    // the effect can tell a real change from the starting value.
    val isRevealedState = remember {
        mutableStateOf(isRevealed)
    }

    var canvasSize by remember {
        mutableStateOf(Size(0f, 0f))
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .clipToBounds()
            .drawBehind {
                canvasSize = size
                // Because of clipToBounds, the circle shows only inside the box, with center
                // measured from the box's top-left corner.
                drawCircle(revealColor, radius, center)
            },
        contentAlignment = Alignment.Center
    ) {
        content()
    }

    val animatedRadius = remember { Animatable(0f) }

    val configuration = LocalConfiguration.current
    val width = configuration.screenWidthDp.dp.dpToPx()
    val height = configuration.screenHeightDp.dp.dpToPx()

    // Screen diagonal in pixels
    val maxRadiusPx by remember {
        derivedStateOf {
            Math.hypot(
                width.toDouble(),
                height.toDouble()
            ).toFloat()
        }

    }

    // Changing isRevealed restarts this block and cancels any running animation, so a reversal
    // mid-way animates from the current radius.
    LaunchedEffect(isRevealed) {
        // On the first run the values match: a container that starts revealed jumps to a full
        // circle, and one that starts hidden keeps radius 0.
        if (isRevealedState.value != isRevealed) {
            isRevealedState.value = isRevealed
            val target = if (isRevealed) maxRadiusPx else { 0f }
            animatedRadius.animateTo(
                targetValue = target,
                animationSpec = tween(
                    durationMillis = duration,
                    easing = LinearOutSlowInEasing
                )
            ) {
                // The drawn radius is the animated value. On a 1080 x 2400 px screen the
                // target is about 2632 px, so the circle grows to about 2632 px.
                radius = this.value
            }
        } else if (isRevealed) {
            // Snapping the Animatable too makes a later hide shrink from the full radius rather
            // than from 0.
            animatedRadius.snapTo(maxRadiusPx)
            radius = maxRadiusPx
        }
    }
}
