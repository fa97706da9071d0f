/*
 * Lets a composable glide to each new position that layout gives it instead of jumping. An
 * onPlaced callback records the position in the parent, and an offset lambda keeps an Animatable
 * chasing that position, drawing the content at the animated spot by offsetting it from the real
 * one.
 */
package io.dalledor.android.core.compose.base.modifier

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import kotlinx.coroutines.launch

/**
 * Animates the placement of a composable.
 *
 * @param animationSpec The animation specification for the offset animation.
 */
fun Modifier.animatePlacement(
    animationSpec: AnimationSpec<IntOffset> = spring(stiffness = Spring.StiffnessMediumLow),
): Modifier = composed {
    // Animations are launched from the offset lambda, which is not a coroutine, so they need this
    // scope tied to the composition.
    val scope = rememberCoroutineScope()
    val placementOffset = remember { mutableStateOf(IntOffset.Zero) }
    val targetOffset = remember { mutableStateOf<Animatable<IntOffset, AnimationVector2D>?>(null) }

    onPlaced { coordinates: LayoutCoordinates ->
        placementOffset.value = coordinates.positionInParent().round()
    }
        .offset {
            val targetOffsetVal =
                targetOffset.value
                    ?: Animatable(placementOffset.value, IntOffset.VectorConverter)
                        .also { targetOffset.value = it }

            with(targetOffsetVal) {
                if (targetValue != placementOffset.value) scope.launch {
                    animateTo(
                        targetValue = placementOffset.value,
                        animationSpec = animationSpec,
                    )
                }

                // Animated minus real position: a move from x=0 to x=100 first gives -100, keeping
                // the content where it was, then shrinks to 0 as the animation reaches 100.
                targetOffset.value?.let { it.value - placementOffset.value } ?: IntOffset.Zero
            }
        }
}
