/*
 * Lists the one-off effects the bonding flow emits: start scanning, or open the import screen with
 * the chosen device and the navigation to follow the import.
 */
package io.dalledor.android.ui.feature.ledger.bonding.presentation

import android.bluetooth.BluetoothDevice
import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.navigation.models.NavigationAfterImport

sealed class LedgerBondingSideEffect : SideEffect {
    object StartScan : LedgerBondingSideEffect()

    class OpenImportScreen(
        val bluetoothDevice: BluetoothDevice,
        val navigation: NavigationAfterImport
    ) : LedgerBondingSideEffect()
}
