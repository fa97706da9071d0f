/*
 * Carries separate error and success sound flags for a send transaction; both default to false.
 */
package io.dalledor.android.feature.send.transaction.state

data class SendTransactionSoundUIState(
    val shouldPlayErrorSound: Boolean = false,
    val shouldPlaySuccessSound: Boolean = false
)
