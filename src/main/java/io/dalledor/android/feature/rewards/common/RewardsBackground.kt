/*
 * Draws a decorative image that spins without stopping behind the caller's content inside a Box.
 * One infinite transition drives a rotation angle, and the image reads that angle in its graphics
 * layer on every frame. The content lambda runs after the image, so it is drawn on top.
 */
package io.dalledor.android.feature.rewards.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.ui.components.R

/**
 * Background layout for rewards screens.
 * A rotating image shows behind the content.
 */
@Composable
fun RewardsBackground(
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    val infiniteTransition = rememberInfiniteTransition(label = "rewardsrotation")
    // The angle runs linearly from 0 to 360 degrees every 3000 ms, which is 120 degrees per
    // second. Because 360 and 0 degrees look the same, Restart jumps back to the start without a
    // visible snap.
    val currentState by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rewardsrotation"
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The modifier order matters. The image fills the width, is doubled in size, is pinned to
        // the top centre and lifted 150 dp, and only then is rotated, so it turns about its own
        // centre.
        Image(
            painterResource(id = R.drawable.ic_rewards_gradient_circle),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .scale(2f)
                .align(Alignment.TopCenter)
                .offset(y = (-150).dp)
                .graphicsLayer(rotationZ = currentState),
            contentScale = ContentScale.Fit,
            alignment = Alignment.Center,
            colorFilter = null,
        )
        content()
    }
}
