/*
 * Maps each Ledger bonding state to what the screen shows: which layout is visible, the main
 * button's label and spinner, an optional error card, and a countdown while pairing. The initial
 * state branches on permissions first, then Bluetooth. Scan states keep the Bluetooth instructions
 * visible. Bonding in progress hides them and shows a progress bar computed from the start time
 * against a 30-second window. Failure states add an error card and a retry button.
 */
package io.dalledor.android.ui.feature.ledger.bonding

import io.dalledor.android.R
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.ui.feature.ledger.bonding.presentation.LedgerBondingAction
import io.dalledor.android.ui.feature.ledger.bonding.state.BondingProgressUIState
import io.dalledor.android.ui.feature.ledger.bonding.state.ErrorCardLedgerBondingUIState
import io.dalledor.android.ui.feature.ledger.bonding.state.LedgerBondingButtonUIState
import io.dalledor.android.ui.feature.ledger.bonding.state.LedgerBondingState
import io.dalledor.android.ui.feature.ledger.bonding.state.LedgerBondingUIState
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

object LedgerBondingUIMapper :
    UIMapper<LedgerBondingState, LedgerBondingUIState, LedgerBondingAction> {
    override suspend fun invoke(
        state: LedgerBondingState,
        actionHandler: (LedgerBondingAction) -> Unit
    ): LedgerBondingUIState {
        return when (state) {
            is LedgerBondingState.Initial -> when {
                // Permissions are checked before Bluetooth, so missing permissions map to
                // NoPermissions even when Bluetooth is also off.
                !state.permissionsGranted -> LedgerBondingUIState.NoPermissions

                !state.isBluetoothOn -> LedgerBondingUIState.NoBluetooth

                else -> LedgerBondingUIState.ReadyToScan
            }

            is LedgerBondingState.Scan.InProgress -> {
                // While scanning, the button shows a connecting label with a spinner, and there is
                // no error card.
                val mainButtonState = LedgerBondingButtonUIState(
                    textRes = R.string.connecting_to_wallet,
                    isVisible = true,
                    inProgress = true
                )
                LedgerBondingUIState.Scan(
                    bluetoothInstructionsLinearLayoutVisibility = true,
                    buttonUIState = mainButtonState,
                    errorCardUIState = null
                )
            }

            LedgerBondingState.Scan.Found -> {
                val mainButtonState = LedgerBondingButtonUIState(
                    textRes = -1,
                    isVisible = true,
                    inProgress = false
                )
                LedgerBondingUIState.Scan(
                    bluetoothInstructionsLinearLayoutVisibility = true,
                    buttonUIState = mainButtonState,
                    errorCardUIState = null
                )
            }

            // When no device is found, the scan layout stays, an error card is added and the
            // button offers retry.
            LedgerBondingState.Scan.NoneFound -> {
                val errorCardState = ErrorCardLedgerBondingUIState(
                    errorCardTitleRes = R.string.unable_to_find_your_ledger,
                    errorCardDescriptionRes = R.string.ledger_scan_error_description
                )
                val mainButtonState = LedgerBondingButtonUIState(
                    textRes = R.string.retry,
                    isVisible = true,
                    inProgress = false
                )
                LedgerBondingUIState.Scan(
                    bluetoothInstructionsLinearLayoutVisibility = true,
                    buttonUIState = mainButtonState,
                    errorCardUIState = errorCardState
                )
            }

            is LedgerBondingState.Bonding.InProgress -> {
                // This value is read once, so the seconds text and the bar use the same number;
                // the arithmetic is in calculateMillisecondsLeft.
                val millisecondsLeft: Int = calculateMillisecondsLeft(state.startTime)
                val mainButtonState = LedgerBondingButtonUIState(
                    textRes = R.string.pairing_with_wallet,
                    isVisible = true,
                    inProgress = true
                )
                // secondsLeft truncates, so 18,999 ms left shows 18. progress and max are both in
                // milliseconds, so the bar starts full at 30,000 and drains toward zero.
                val bondingProgressState = BondingProgressUIState(
                    secondsLeft = millisecondsLeft / 1_000,
                    progress = millisecondsLeft,
                    max = BLE_BONDING_DURATION_MS.toInt()
                )
                LedgerBondingUIState.Bonding(
                    bluetoothInstructionsLinearLayoutVisibility = false,
                    bondingInProgressLinearLayoutVisibility = true,
                    buttonUIState = mainButtonState,
                    errorCardUIState = null,
                    progressUIState = bondingProgressState
                )
            }

            is LedgerBondingState.Bonding.Failure -> {
                val errorCardState = ErrorCardLedgerBondingUIState(
                    errorCardTitleRes = R.string.pairing_failed_error_title,
                    errorCardDescriptionRes = R.string.pairing_failed_error_description
                )
                val mainButtonState = LedgerBondingButtonUIState(
                    textRes = R.string.retry,
                    isVisible = true,
                    inProgress = false
                )
                // Failure switches back to the instructions layout, hides the progress block and
                // drops the progress state.
                LedgerBondingUIState.Bonding(
                    bluetoothInstructionsLinearLayoutVisibility = true,
                    bondingInProgressLinearLayoutVisibility = false,
                    buttonUIState = mainButtonState,
                    errorCardUIState = errorCardState,
                    progressUIState = null
                )
            }

            is LedgerBondingState.Bonding.Success -> {
                // Success shows the instructions layout with no error card and no progress, and a
                // retry-labelled button that is not in progress.
                val mainButtonState = LedgerBondingButtonUIState(
                    textRes = R.string.retry,
                    isVisible = true,
                    inProgress = false
                )
                LedgerBondingUIState.Bonding(
                    bluetoothInstructionsLinearLayoutVisibility = true,
                    bondingInProgressLinearLayoutVisibility = false,
                    buttonUIState = mainButtonState,
                    errorCardUIState = null,
                    progressUIState = null
                )
            }
        }
    }

    /**
     * Returns the milliseconds left in the bonding window: 30,000 minus the time elapsed since
     * startTime, measured with the current system clock. For example, a start 12 s ago gives
     * 18,000. Because it reads the clock, the same state maps to a different countdown each time.
     * After 30 s the result turns negative and is returned unchanged.
     */
    fun calculateMillisecondsLeft(startTime: LocalDateTime): Int {
        val duration = Duration.between(startTime, LocalDateTime.now())
        return BLE_BONDING_DURATION_MS - duration.toMillis().toInt()
    }
}
