/*
 * Two flags, both false by default, that request the starting and ending vibration.
 */
package io.dalledor.android.feature.send.transaction.state

data class SendTransactionVibrationUIState(
    val startVibration: Boolean = false,
    val startEndVibration: Boolean = false
)
