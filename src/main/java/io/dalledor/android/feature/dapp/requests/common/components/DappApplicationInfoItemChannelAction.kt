/*
 * Wraps a send channel and one constraint set as a no-argument callback that offers the set
 * without suspending.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.SendChannel

internal class DappApplicationInfoItemChannelAction(
    private val channel: SendChannel<ConstraintSet>,
    private val constraintSet: ConstraintSet,
) : () -> Unit {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}
