/*
 * Runs the Bluetooth pairing step for a Ledger device as a state machine that moves from Initial
 * (Bluetooth and permission flags) through Scan to Bonding InProgress, Success or Failure. User
 * actions and repeated status refreshes enter through handle. Bonding starts when an unbonded
 * device is chosen or when the action button is pressed in a Bonding state. Later refresh calls
 * read the device's system bond state to pick the outcome. When the device is bonded, an
 * OpenImportScreen side effect is posted and handleSideEffect turns it into navigation to the
 * import screen.
 */
package io.dalledor.android.ui.feature.ledger.bonding.presentation

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.github.terrakok.cicerone.Router
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.models.NavigationAfterImport
import io.dalledor.android.ui.feature.ledger.bonding.LedgerBondingUIMapper
import io.dalledor.android.ui.feature.ledger.bonding.state.LedgerBondingState
import io.dalledor.android.ui.feature.ledger.bonding.state.LedgerBondingUIState
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

/**
 * Starts with Bluetooth assumed on and permissions not granted, until a RefreshBluetoothStatus
 * action reports the real values.
 */
class LedgerBondingViewModel @Inject constructor(
    private val router: Router,
    private val appScreens: AppScreens
) : BaseViewModel<LedgerBondingState, LedgerBondingSideEffect, LedgerBondingUIState, LedgerBondingAction>(
    LedgerBondingState.Initial(isBluetoothOn = true, permissionsGranted = false),
    LedgerBondingUIMapper
) {

    override fun handle(action: LedgerBondingAction) {
        super.handle(action)
        when (action) {
            is LedgerBondingAction.ActionButtonClicked -> {
                onActionButtonClicked()
            }
            is LedgerBondingAction.DeviceChosen -> {
                onDeviceChosen(action.device, action.navigation)
            }
            is LedgerBondingAction.ScanStatusRefreshed -> {
                updateScanStatus(action.isScanning, action.isFound)
            }
            is LedgerBondingAction.RefreshBluetoothStatus -> {
                // Only STATE_ON counts as on, so turning-on and turning-off states are treated as
                // off.
                refresh(action.bluetoothAdapterState == BluetoothAdapter.STATE_ON, action.permissionsGranted)
            }
            else -> {}
        }
    }

    private fun onDeviceChosen(device: BluetoothDevice, navigation: NavigationAfterImport) {
        // An already bonded device skips createBond and goes straight to import. Otherwise the
        // bonding result is picked up by later refresh calls.
        if (device.bondState == BluetoothDevice.BOND_BONDED) {
            postSideEffect(LedgerBondingSideEffect.OpenImportScreen(device, navigation))
        } else {
            startBonding(device, navigation)
        }
    }

    override fun handleSideEffect(sideEffect: LedgerBondingSideEffect) {
        super.handleSideEffect(sideEffect)
        when (sideEffect) {
            is LedgerBondingSideEffect.OpenImportScreen -> {
                // replaceScreen swaps out the bonding screen instead of pushing on top of it.
                router.replaceScreen(
                    appScreens.LedgerImportContainerScreen(
                        sideEffect.bluetoothDevice.address,
                        sideEffect.bluetoothDevice.name,
                        sideEffect.navigation
                    )
                )
            }
            else -> Unit
        }
    }

    private fun updateScanStatus(isScanning: Boolean, isFound: Boolean) {
        reduceState {
            // Scanning takes priority: isScanning true with isFound true still gives InProgress,
            // and Found is shown only after scanning stops.
            when {
                isScanning -> LedgerBondingState.Scan.InProgress
                isFound -> LedgerBondingState.Scan.Found
                else -> LedgerBondingState.Scan.NoneFound
            }
        }
    }

    private fun refresh(isBluetoothOn: Boolean, permissionsGranted: Boolean) = intent {
        val currentState = state
        // In Initial only the flags are tracked. An unchanged pair leaves the state as it is, and
        // even with both flags true the state stays Initial until the action button starts a scan.
        if (currentState is LedgerBondingState.Initial) {
            if (currentState.isBluetoothOn == isBluetoothOn &&
                currentState.permissionsGranted == permissionsGranted
            ) {
                return@intent
            }
            reduce { LedgerBondingState.Initial(isBluetoothOn, permissionsGranted) }
            return@intent
        }

        // From Scan or Bonding, losing Bluetooth or permissions drops back to Initial, discarding
        // the chosen device and the bonding start time.
        if (!isBluetoothOn || !permissionsGranted) {
            reduce { LedgerBondingState.Initial(isBluetoothOn, permissionsGranted) }
            return@intent
        }

        // Scan states are left alone once both flags are true.
        if (currentState !is LedgerBondingState.Bonding) {
            return@intent
        }

        val device = currentState.device
        when {
            // The Success and Failure guards stop a transition from firing twice, so a repeat
            // refresh after bonding does not post OpenImportScreen again.
            currentState !is LedgerBondingState.Bonding.Success && device.bondState == BluetoothDevice.BOND_BONDED -> {
                postSideEffect(LedgerBondingSideEffect.OpenImportScreen(device, currentState.navigation))
                reduce { LedgerBondingState.Bonding.Success(device, currentState.navigation) }
            }
            currentState !is LedgerBondingState.Bonding.Failure && device.bondState == BluetoothDevice.BOND_NONE -> {
                reduce { LedgerBondingState.Bonding.Failure(device, currentState.navigation) }
            }
            device.bondState == BluetoothDevice.BOND_BONDING && currentState is LedgerBondingState.Bonding.InProgress -> {
                // A negative remaining time means the allowed bonding window has passed. Otherwise
                // InProgress is rebuilt with the original startTime, so the countdown keeps
                // measuring from when bonding began.
                val millisecondsLeft = LedgerBondingUIMapper.calculateMillisecondsLeft(currentState.startTime)
                // Bonding took longer than allowed
                if (millisecondsLeft < 0) {
                    reduce { LedgerBondingState.Bonding.Failure(device, currentState.navigation) }
                } else {
                    reduce {
                        LedgerBondingState.Bonding.InProgress(
                            device,
                            currentState.navigation,
                            currentState.startTime
                        )
                    }
                }
            }
        }
    }

    private fun onActionButtonClicked() = intent {
        when (val currentState = state) {
            is LedgerBondingState.Initial -> {
                // With Bluetooth off the button does nothing here; the permissions flag is not
                // checked.
                if (currentState.isBluetoothOn) {
                    postSideEffect(LedgerBondingSideEffect.StartScan)
                }
            }
            is LedgerBondingState.Scan -> {
                postSideEffect(LedgerBondingSideEffect.StartScan)
            }
            is LedgerBondingState.Bonding -> {
                // Acts as a retry in every Bonding state, including Success and Failure: it calls
                // createBond again and restarts the timer.
                startBonding(currentState.device, currentState.navigation)
            }
            else -> {}
        }
    }

    private fun startBonding(device: BluetoothDevice, navigation: NavigationAfterImport) {
        // The state moves to InProgress whatever createBond returns. A bond that never starts
        // later shows up as BOND_NONE in refresh and becomes Failure.
        device.createBond()
        reduceState {
            LedgerBondingState.Bonding.InProgress(device, navigation, LocalDateTime.now())
        }
    }
}
