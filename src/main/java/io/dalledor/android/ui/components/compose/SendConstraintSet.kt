/*
 * Callback that offers a fixed constraint set to a channel without suspending.
 */
package io.dalledor.android.ui.components.compose

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

private class SendConstraintSet(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        // If the channel cannot accept the value, trySend returns a failure result, which is
        // ignored here.
        channel.trySend(constraintSet)
    }
}
