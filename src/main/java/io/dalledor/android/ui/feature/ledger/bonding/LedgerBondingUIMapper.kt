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
        // Permissions are checked before Bluetooth, so a user missing both sees the permissions
        // screen first.
        return when (state) {
            is LedgerBondingState.Initial -> when {
                !state.permissionsGranted -> LedgerBondingUIState.NoPermissions

                !state.isBluetoothOn -> LedgerBondingUIState.NoBluetooth

                else -> LedgerBondingUIState.ReadyToScan
            }

            is LedgerBondingState.Scan.InProgress -> {
                val mainButtonState = LedgerBondingButtonUIState(
                    titleRes = R.string.connecting_to_wallet,
                    isEnabled = true,
                    isLoading = true
                )
                LedgerBondingUIState.Scan(
                    showDeviceSelect = true,
                    mainButtonState = mainButtonState,
                    errorCardState = null
                )
            }

            // A titleRes of -1 is not a real string resource, so whatever shows this button must
            // handle that value itself.
            LedgerBondingState.Scan.Found -> {
                val mainButtonState = LedgerBondingButtonUIState(
                    titleRes = -1,
                    isEnabled = true,
                    isLoading = false
                )
                LedgerBondingUIState.Scan(
                    showDeviceSelect = true,
                    mainButtonState = mainButtonState,
                    errorCardState = null
                )
            }

            LedgerBondingState.Scan.NoneFound -> {
                val errorCardState = ErrorCardLedgerBondingUIState(
                    titleRes = R.string.unable_to_find_your_ledger,
                    subtitleRes = R.string.ledger_scan_error_description
                )
                val mainButtonState = LedgerBondingButtonUIState(
                    titleRes = R.string.retry,
                    isEnabled = true,
                    isLoading = false
                )
                LedgerBondingUIState.Scan(
                    showDeviceSelect = true,
                    mainButtonState = mainButtonState,
                    errorCardState = errorCardState
                )
            }

            is LedgerBondingState.Bonding.InProgress -> {
                // Each call reads the clock, so the countdown only moves forward when the state is
                // mapped again.
                val millisecondsLeft: Int = calculateMillisecondsLeft(state.startTime)
                val mainButtonState = LedgerBondingButtonUIState(
                    titleRes = R.string.pairing_with_wallet,
                    isEnabled = true,
                    isLoading = true
                )
                // If 7,400 ms are left, secondsLeft is 7 because integer division truncates.
                // progress is the remaining milliseconds counted against the 30,000 ms total, so
                // the bar shrinks toward zero.
                val bondingProgressState = BondingProgressUIState(
                    secondsLeft = millisecondsLeft / 1_000,
                    progress = millisecondsLeft,
                    total = BLE_BONDING_DURATION_MS.toInt()
                )
                // Review and set stays off while pairing runs and turns on once pairing fails or
                // succeeds.
                LedgerBondingUIState.Bonding(
                    enableReviewAndSet = false,
                    showProgressBar = true,
                    mainButtonState = mainButtonState,
                    errorCardState = null,
                    loadingProgressState = bondingProgressState
                )
            }

            is LedgerBondingState.Bonding.Failure -> {
                val errorCardState = ErrorCardLedgerBondingUIState(
                    titleRes = R.string.pairing_failed_error_title,
                    subtitleRes = R.string.pairing_failed_error_description
                )
                val mainButtonState = LedgerBondingButtonUIState(
                    titleRes = R.string.retry,
                    isEnabled = true,
                    isLoading = false
                )
                LedgerBondingUIState.Bonding(
                    enableReviewAndSet = true,
                    showProgressBar = false,
                    mainButtonState = mainButtonState,
                    errorCardState = errorCardState,
                    loadingProgressState = null
                )
            }

            is LedgerBondingState.Bonding.Success -> {
                // Success uses the same retry title and enabled state as failure, but it shows no
                // error card.
                val mainButtonState = LedgerBondingButtonUIState(
                    titleRes = R.string.retry,
                    isEnabled = true,
                    isLoading = false
                )
                LedgerBondingUIState.Bonding(
                    enableReviewAndSet = true,
                    showProgressBar = false,
                    mainButtonState = mainButtonState,
                    errorCardState = null,
                    loadingProgressState = null
                )
            }
        }
    }

    /**
     * The result goes negative once more than 30,000 ms have passed since startTime, and nothing
     * here clamps it. Example: 12,500 ms elapsed gives 17,500.
     */
    fun calculateMillisecondsLeft(startTime: LocalDateTime): Int {
        val duration = Duration.between(startTime, LocalDateTime.now())
        // toInt truncates the elapsed Long, so a very large gap between the times wraps around.
        return BLE_BONDING_DURATION_MS - duration.toMillis().toInt()
    }
}
