/*
 * Draws three small round dots in a row and, when animation is allowed, bounces them up one after
 * another in an endless wave. One remembered list of three offsets is written by the looping
 * coroutine and read by the Row to place each dot, and a remembered flag, cleared on dispose, ends
 * the loop.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * One half-bounce (up or down) lasts 200 ms, so a full pass over the three dots takes 3 × 2 × 200
 * = 1200 ms.
 */
private const val DOT_ANIMATION_DURATION = 200

/**
 * A composable function that displays a series of three bouncing dots.
 * When [canStartAnimations] is set the animation is looping until [DisposableEffect] disposes it.
 */
@Composable
fun SendTrxDotsAnimation(
    modifier: Modifier = Modifier,
    canStartAnimations: Boolean = false,
) {
    val dotOffsets = remember { List(3) { Animatable(0f) } }
    val loopDots = remember { mutableStateOf(true) }

    if (canStartAnimations) {
        // Keyed on Unit, it launches once while canStartAnimations stays true; if that turns
        // false, the effect leaves composition and its coroutine is cancelled.
        LaunchedEffect(Unit) {
            while (loopDots.value) {
                // animateTo suspends until it finishes, so the dots move in turn: dot 0 rises to
                // -4 and returns, then dot 1, then dot 2, and the flag is checked only after all
                // three.
                dotOffsets.forEach { animatable ->
                    animatable.animateTo(
                        targetValue = -4f,
                        animationSpec = tween(durationMillis = DOT_ANIMATION_DURATION)
                    )
                    animatable.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(durationMillis = DOT_ANIMATION_DURATION)
                    )
                }
            }
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Gap.xxxs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        dotOffsets.forEach { animatable ->
            Box(
                modifier = Modifier
                    .size(5.dp)
                    .offset(y = animatable.value.dp)
                    .background(
                        color = DalledorTheme.colors.onSurfaceRegular,
                        shape = CircleShape
                    )
            )
        }
    }

    DisposableEffect(Unit) {
        onDispose {
            loopDots.value = false
        }
    }
}

@ComponentPreview
@Composable
private fun SendTrxDotsAnimationPreview() {
    DalledorTheme {
        SendTrxDotsAnimation(
            canStartAnimations = true
        )
    }
}
