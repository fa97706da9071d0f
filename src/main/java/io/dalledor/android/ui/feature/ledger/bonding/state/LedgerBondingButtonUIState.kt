/*
 * Describes one button: its string resource label, whether it shows an in-progress look, and
 * whether it is visible.
 */
package io.dalledor.android.ui.feature.ledger.bonding.state

import androidx.annotation.StringRes

data class LedgerBondingButtonUIState(
    val inProgress: Boolean,
    @StringRes val textRes: Int,
    val isVisible: Boolean,
)
