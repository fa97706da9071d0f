/*
 * Lists the events the Ledger bonding flow handles: a main-button tap, a Bluetooth and permission
 * refresh carrying the raw adapter state as an Int, a chosen device with the navigation to follow
 * import, and a scan-status update.
 */
package io.dalledor.android.ui.feature.ledger.bonding.presentation

import android.bluetooth.BluetoothDevice
import io.dalledor.android.core.arch.Action
import io.dalledor.android.navigation.models.NavigationAfterImport

sealed class LedgerBondingAction : Action {
    object ActionButtonClicked : LedgerBondingAction()

    class RefreshBluetoothStatus(
        val bluetoothAdapterState: Int,
        val permissionsGranted: Boolean
    ) : LedgerBondingAction()

    class DeviceChosen(
        val device: BluetoothDevice,
        val navigation: NavigationAfterImport
    ) : LedgerBondingAction()

    class ScanStatusRefreshed(
        val isScanning: Boolean,
        val isFound: Boolean
    ) : LedgerBondingAction()
}
