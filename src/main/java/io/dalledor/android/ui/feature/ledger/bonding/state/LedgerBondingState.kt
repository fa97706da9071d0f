/*
 * Sealed hierarchy of domain states for the bonding flow: an initial state recording Bluetooth and
 * permission status, three scan outcomes and three bonding stages. Every Bonding subclass passes
 * its BluetoothDevice and NavigationAfterImport up to the shared base constructor, so code holding
 * any Bonding value can read both without a cast. Only InProgress adds a start time.
 */
package io.dalledor.android.ui.feature.ledger.bonding.state

import android.bluetooth.BluetoothDevice

import io.dalledor.android.core.arch.State
import io.dalledor.android.navigation.models.NavigationAfterImport

import org.threeten.bp.LocalDateTime

sealed class LedgerBondingState : State {
    class Initial(
        val isBluetoothOn: Boolean,
        val permissionsGranted: Boolean,
    ) : LedgerBondingState()

    sealed class Scan : LedgerBondingState() {
        object InProgress : Scan()
        object Found : Scan()
        object NoneFound : Scan()
    }

    sealed class Bonding(
        val device: BluetoothDevice,
        val navigation: NavigationAfterImport,
    ) : LedgerBondingState() {
        /**
         * startTime is a threetenbp LocalDateTime, so it carries no time zone or offset.
         */
        class InProgress(
            device: BluetoothDevice,
            navigation: NavigationAfterImport,
            val startTime: LocalDateTime,
        ) : Bonding(device, navigation)

        class Success(
            device: BluetoothDevice,
            navigation: NavigationAfterImport,
        ) : Bonding(device, navigation)

        class Failure(
            device: BluetoothDevice,
            navigation: NavigationAfterImport,
        ) : Bonding(device, navigation)
    }
}
