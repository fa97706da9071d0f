package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * It animates constraint changes
 * (it's taken from [androidx.constraintlayout.compose.ConstraintLayout])
 *
 * It prevents a constraint set to change before the animation is finished
 * on the other hand, it guarantees to apply only the latest constraint set
 * once an animation is finished
 */
internal suspend fun animateConstraintChanges(
    channel: Channel<ConstraintSet>,
    direction: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraint: MutableState<ConstraintSet?>,
    endConstraint: MutableState<ConstraintSet?>,
) {
    // The loop runs until the channel is closed and handles one animation at a time, so sets sent
    // meanwhile wait in the channel.
    for (newSet in channel) {
        // skip the constraints sent to the channel while
        // the previous animation was running, keeping only the latest one
        val newSetFromChannel = channel.tryReceive().getOrNull()

        // The drained value wins over the one that woke the loop, so only the most recent set is
        // applied.
        val newLatestSet = newSetFromChannel ?: newSet

        // With direction 1 progress rests at 0, so the start set is what is shown; with 0 it rests
        // at 1 and the end set is shown.
        val previousConstraint = if (direction.intValue == 1) {
            // progress is at the start, so "start" corresponds to the
            // current state of the layout.
            startConstraint.value
        } else {
            endConstraint.value
        }

        // animation is only needed if the new layout is changed
        if (newLatestSet != previousConstraint) {
            // Only the side progress is heading towards is replaced, so the visible set never
            // changes under the layout.
            if (direction.intValue == 1) {
                endConstraint.value = newLatestSet
            } else {
                startConstraint.value = newLatestSet
            }

            // Suspends until the animation ends or is cancelled; on cancellation the direction
            // flip and listener below are skipped.
            progress.animateTo(
                direction.intValue.toFloat(),
                animateChangesSpec,
            )
            // Flip so the next change animates back from this end, e.g. after reaching 1 the next
            // target is 0.
            direction.intValue = if (direction.intValue == 1) 0 else 1
            finishedAnimationListener?.invoke()
        }
    }
}
