/*
 * Runs a coroutine that takes constraint sets from a channel and animates a two-ended motion
 * between them. The shared direction state records which end is current. The incoming set is
 * written to the opposite end and progress is animated toward it. Then direction flips and the
 * optional listener fires.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

@Composable
internal fun DappApplicationInfoItemAnimationLoop(
    channel: Channel<ConstraintSet>,
    direction: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraint: MutableState<ConstraintSet>,
    endConstraint: MutableState<ConstraintSet>,
) {
    LaunchedEffect(channel) {
        for (constraintSet in channel) {
            // If another set is already queued, that later one is used and the one just received
            // is dropped.
            val newMotion = channel.tryReceive().getOrNull() ?: constraintSet

            val currentMotion = when (direction.intValue == 1) {
                true -> startConstraint.value
                false -> endConstraint.value
            }

            // A set equal to the current end skips the animation, the flip and the listener.
            if (newMotion != currentMotion) {
                when (direction.intValue == 1) {
                    true -> endConstraint.value = newMotion
                    false -> startConstraint.value = newMotion
                }

                progress.animateTo(direction.intValue.toFloat(), animateChangesSpec)

                direction.intValue = when (direction.intValue == 1) {
                    true -> 0
                    false -> 1
                }
                finishedAnimationListener?.invoke()
            }
        }
    }
}
