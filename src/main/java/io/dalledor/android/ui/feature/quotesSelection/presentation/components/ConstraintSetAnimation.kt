/*
 * Animates between two constraint sets held in start and end slots, taking new targets from a
 * channel. Each new target goes into the slot that progress is heading toward. Progress is then
 * animated to that end, and direction flips so the next target goes into the other slot.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

suspend fun animateConstraintChanges(
    channel: Channel<ConstraintSet>,
    direction: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraint: MutableState<ConstraintSet>,
    endConstraint: MutableState<ConstraintSet>,
) {
    for (newConstraint in channel) {
        // If another set is already queued, that newer one is used instead of the one just
        // received, so one stale target can be skipped.
        val currentUpdate = channel.tryReceive().getOrNull() ?: newConstraint

        // Direction 1 means progress sits at 0, showing the start slot, and will animate toward 1
        // (end). Direction 0 is the reverse.
        val currentConstraint =
            if (direction.intValue == 1) {
                startConstraint.value
            } else {
                endConstraint.value
            }

        // A target equal to the set already shown causes no animation, no direction flip and no
        // listener call.
        if (currentUpdate != currentConstraint) {
            if (direction.intValue == 1) {
                endConstraint.value = currentUpdate
            } else {
                startConstraint.value = currentUpdate
            }

            // Perform the animation and await it to complete or cancel
            progress.animateTo(direction.intValue.toFloat(), animateChangesSpec)

            // Swap direction after animation finishes
            direction.intValue = if (direction.intValue == 1) 0 else 1

            // Runs only after animateTo returns and the direction has flipped.
            finishedAnimationListener?.invoke()
        }
    }
}
