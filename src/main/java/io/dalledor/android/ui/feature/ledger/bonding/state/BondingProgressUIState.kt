/*
 * Plain immutable value holding a countdown in seconds, a progress value and the maximum that
 * progress is measured against.
 */
package io.dalledor.android.ui.feature.ledger.bonding.state

data class BondingProgressUIState(
    val secondsLeft: Int,
    val progress: Int,
    val max: Int,
)
