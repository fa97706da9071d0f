/*
 * Function object that offers one fixed constraint set to a channel on each invoke, through
 * trySend, which returns without suspending.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

@Suppress("ktlint:standard:filename")
internal class BackupOptionItemConstraintSetSender(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet,
) : () -> Unit {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}
