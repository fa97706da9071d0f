/*
 * Plays a looping shield animation by swapping between eight drawables. A coroutine tied to the
 * composition advances a remembered frame index every durationPerFrame milliseconds. Each index
 * change recomposes the Image with the next painter.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.delay

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.dapp.requests.common.R

@Composable
fun RotatingShieldAnimation(
    modifier: Modifier = Modifier,
    durationPerFrame: Int = 125,
) {
    // List order is the playback order, and the drawable names are used as they stand.
    val frames = listOf(
        R.drawable.ic_shield_frame_1,
        R.drawable.ic_frame_shield_2,
        R.drawable.ic_shield_frame_3,
        R.drawable.ic_frame_shield_4,
        R.drawable.ic_shield_frame_5,
        R.drawable.ic_frame_shield_6,
        R.drawable.ic_shield_frame_7,
        R.drawable.ic_frame_shield_8,
    )

    // The index survives recomposition and wraps modulo the frame count, so with eight frames
    // index 7 becomes (7 + 1) % 8 = 0.
    var frameIndex by remember { mutableIntStateOf(0) }
    val currentFrame = frames[frameIndex]

    // Keyed on Unit, so the loop is launched once per entry into composition and cancelled on
    // exit; it keeps the durationPerFrame captured at launch.
    LaunchedEffect(Unit) {
        // The first frame is held for one full period before the first advance.
        delay(durationPerFrame.toLong())
        while (true) {
            frameIndex = (frameIndex + 1) % frames.size
            delay(durationPerFrame.toLong())
        }
    }

    // The tween lasts durationPerFrame / 2 by integer division, so the default 125 gives 62 ms.
    val alpha by animateFloatAsState(
        targetValue = 1f,
        animationSpec = tween(durationMillis = durationPerFrame / 2),
        label = "fade",
    )

    Image(
        painter = painterResource(id = currentFrame),
        contentDescription = null,
        modifier = modifier.graphicsLayer {
            this.alpha = alpha
        },
    )
}

@Composable
private fun ShieldPreview() {
    DalledorTheme {
    }
}
