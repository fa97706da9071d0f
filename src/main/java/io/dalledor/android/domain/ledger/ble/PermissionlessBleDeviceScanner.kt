/*
 * Lets the user pick a Ledger device through the system companion-device chooser instead of the
 * app scanning by itself. scanDevices starts an association filtered on the Nano X service UUID,
 * and the system hands the chooser to the supplied callback so the caller can launch it. The
 * activity result from that chooser is then passed to processActivityResult, which extracts the
 * chosen BluetoothDevice or null.
 */
package io.dalledor.android.domain.ledger.ble

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.companion.AssociationRequest
import android.companion.BluetoothLeDeviceFilter
import android.companion.CompanionDeviceManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.ParcelUuid
import io.dalledor.android.domain.ledger.apdu.LedgerBleManager

object PermissionlessBleDeviceScanner {

    /**
     * Built once and reused. setSingleDevice(false) makes the chooser list every matching device
     * rather than a single match.
     */
    private val pairingRequest: AssociationRequest =
        AssociationRequest
            .Builder()
            .addDeviceFilter(
                BluetoothLeDeviceFilter.Builder()
                    .setScanFilter(
                        ScanFilter.Builder()
                            .setServiceUuid(
                                ParcelUuid(LedgerBleManager.NANO_X_SERVICE_UUID)
                            )
                            .build()

                    )
                    .build()
            )
            .setSingleDevice(false)
            .build()

    fun scanDevices(context: Context, callback: CompanionDeviceManager.Callback) {
        val deviceManager =
            context.getSystemService(Context.COMPANION_DEVICE_SERVICE) as CompanionDeviceManager

        // A null handler makes the callbacks arrive on the main thread.
        deviceManager.associate(pairingRequest, callback, null)
    }

    /**
     * Returns the picked device only for RESULT_OK with a ScanResult extra. A cancelled result, a
     * missing extra or an extra of another type gives null, and data must be non-null when the
     * result is OK.
     */
    fun processActivityResult(resultCode: Int, data: Intent?): BluetoothDevice? {
        return try {
            if (resultCode == Activity.RESULT_OK) {
                val deviceToPair: ScanResult? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data!!.getParcelableExtra(
                            CompanionDeviceManager.EXTRA_DEVICE,
                            ScanResult::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data!!.getParcelableExtra<ScanResult?>(
                            CompanionDeviceManager.EXTRA_DEVICE
                        )
                    }
                deviceToPair?.device
            } else {
                null
            }
        } catch (e: ClassCastException) {
            null
        }
    }
}
