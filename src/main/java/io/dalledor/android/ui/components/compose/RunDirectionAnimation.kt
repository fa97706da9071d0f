/*
 * Consumes constraint sets from a channel and animates progress toward each new one. direction 1
 * means progress heads to 1 and the new set becomes the end; direction 0 means it heads to 0 and
 * the new set becomes the start. After each animation the direction flips.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

private suspend fun runDirectionAnimation(
    channel: Channel<ConstraintSet>,
    direction: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraint: MutableState<ConstraintSet>,
    endConstraint: MutableState<ConstraintSet>
) {
    for (received in channel) {
        // Skip to the most recent pending constraint set, if any
        val constraintSet = channel.tryReceive().getOrNull() ?: received
        // The set progress currently rests on: with direction 1, progress sits at 0, which is the
        // start.
        val progressConstraint = if (direction.intValue == 1) {
            startConstraint.value
        } else {
            endConstraint.value
        }
        // A set equal to the current one triggers neither an animation nor the callback.
        if (constraintSet != progressConstraint) {
            if (direction.intValue == 1) {
                endConstraint.value = constraintSet
            } else {
                startConstraint.value = constraintSet
            }
            // animateTo suspends until the animation finishes, so sets sent meanwhile wait in the
            // channel.
            progress.animateTo(direction.intValue.toFloat(), animateChangesSpec)
            direction.intValue = if (direction.intValue == 1) 0 else 1
            finishedAnimationListener?.invoke()
        }
    }
}
