/*
 * Holds start and end animation flags for a send transaction; both default to false.
 */
package io.dalledor.android.feature.send.transaction.state

data class SendTransactionAnimatedUIState(
    val shouldStartAnimations: Boolean = false,
    val shouldEndAnimations: Boolean = false
)
