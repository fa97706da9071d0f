/*
 * Holds the snapshot of checks that the UI needs before a Ledger can be used.
 */
package io.dalledor.android.domain.ledger.ble

data class ReadinessStatus(
    val permissionsGranted: Boolean,
    val isBluetoothOn: Boolean,
    val isAndroidBonded: Boolean,
    val isLedgerConnected: Boolean,
    val showConnectionError: Boolean
)
