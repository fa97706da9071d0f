/*
 * Wraps one BLE manager that lives in the companion object and is shared by every instance, so the
 * app can talk to a Ledger. Each createInstance overload stores or replaces that manager and
 * returns a new wrapper, and every wrapper reads the shared field. Swapping devices therefore
 * redirects all earlier wrappers too. Connection, bonding and APDU traffic go to the manager, and
 * getReadinessState combines permissions, adapter state, bonding and GATT connection into one
 * snapshot.
 */
package io.dalledor.android.domain.ledger.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import io.dalledor.android.domain.ledger.apdu.LedgerBleManager
import io.dalledor.android.utils.android.PermissionTools
import timber.log.Timber

class BleLedgerTransport private constructor() : LedgerTransport {

    companion object {
        /**
         * The address and device factories set this process-wide manager, and every wrapper reads
         * it through bleManager.
         */
        private var ledgerBleManager: LedgerBleManager? = null

        /**
         * Reuses the manager that another overload set up, and throws IllegalStateException if
         * none exists yet.
         */
        fun createInstance(): BleLedgerTransport {
            if (ledgerBleManager == null) {
               error("Can't instantiate LedgerBleManager without MAC-address or pre-initialized.")
            }
            return BleLedgerTransport()
        }

        /**
         * The same address keeps the existing manager and its connection, while a different
         * address queues a disconnect on the old manager and builds a new one. For example, after
         * address A, a call with address B disconnects A, and all wrappers then talk to B.
         */
        fun createInstance(macAddress: String, applicationContext: Context): BleLedgerTransport {
            val bleManager = ledgerBleManager

            if (bleManager == null) {
                ledgerBleManager = BluetoothAdapter.getDefaultAdapter().run {
                    LedgerBleManager(getRemoteDevice(macAddress), applicationContext)
                }

            } else if (bleManager.btDevice.address != macAddress) {
                ledgerBleManager?.disconnect()?.enqueue()
                ledgerBleManager = BluetoothAdapter.getDefaultAdapter().run {
                    LedgerBleManager(getRemoteDevice(macAddress), applicationContext)
                }
            }

            return BleLedgerTransport()
        }

        /**
         * Follows the address overload's rules, but compares by BluetoothDevice equality, which
         * Android bases on the address.
         */
        fun createInstance(
            bluetoothDevice: BluetoothDevice,
            applicationContext: Context,
        ): BleLedgerTransport {
            val bleManager = ledgerBleManager

            if (bleManager == null) {
                ledgerBleManager = LedgerBleManager(bluetoothDevice, applicationContext)
            } else if (bleManager.btDevice != bluetoothDevice) {
                ledgerBleManager?.disconnect()?.enqueue()
                ledgerBleManager = LedgerBleManager(bluetoothDevice, applicationContext)
            }

            return BleLedgerTransport()
        }
    }

    /**
     * The non-null assertion relies on every factory having set the shared manager before it
     * returns a wrapper.
     */
    private val bleManager get() = ledgerBleManager!!

    override fun observeConnection(): Observable<ConnectionStatus> {
        // Drops consecutive repeated statuses, so subscribers see only transitions.
        return bleManager.observeConnection().distinctUntilChanged()
    }

    override fun observeBonding(): Observable<BondingStatus> {
        return bleManager.observeBonding()
    }

    override fun connect(): Single<Boolean> {
        return Single
            .fromCallable {
                bleManager.connect(bleManager.btDevice).await()
                true
            }
            .doOnError { Timber.e("ROBIN LEDGER connection error $it") }
    }

    override fun getConnectionStatus(): ConnectionStatus {
        return bleManager.getConnectionStatus()
    }

    override fun disconnect() {
        bleManager.disconnect().enqueue()
    }

    override fun send(apduData: List<ByteArray>, doOnResponse: (Result<ByteArray>) -> Unit) {
        // Exceptions that the manager throws synchronously become a failed Result, so the caller
        // receives them through the callback rather than as a throw.
        try {
            bleManager.send(apduData, doOnResponse)
        } catch (e: Throwable) {
            doOnResponse.invoke(Result.failure(e))
        }
    }

    /**
     * As a side effect, this requests bonding whenever all permissions are granted, so each poll
     * of this method repeats that request.
     */
    fun getReadinessState(context: Context): ReadinessStatus {
        val missingPermissions = PermissionTools.getMissingPermissions(context)
        // This is false both when there is no adapter and when the adapter is off.
        val hasBluetoothAdapter =
            BluetoothAdapter.getDefaultAdapter()?.state == BluetoothAdapter.STATE_ON

        // With no manager yet, only the permission and adapter flags carry information, and the
        // rest report false.
        if (ledgerBleManager?.btDevice == null) {
            return ReadinessStatus(
                permissionsGranted = missingPermissions.isEmpty(),
                isBluetoothOn = hasBluetoothAdapter,
                isAndroidBonded = false,
                isLedgerConnected = false,
                showConnectionError = false
            )
        }

        // Bonding can only be requested once all permissions are granted
        if (missingPermissions.isEmpty())
            ledgerBleManager?.bond()

        // For example, with the adapter on, permissions granted and the OS reporting BOND_BONDED,
        // this is true even though GATT may not be connected.
        val hasLoadedInfo = hasBluetoothAdapter
            && missingPermissions.isEmpty()
            && ledgerBleManager?.btDevice?.bondState == BluetoothDevice.BOND_BONDED

        val isLedgerConnected = hasBluetoothAdapter
            && missingPermissions.isEmpty()
            && isDeviceConnected(context, bleManager.btDevice)

        val hasConnectionFailed =
            ledgerBleManager?.getConnectionStatus() == ConnectionStatus.FAILED_TO_CONNECT

        return ReadinessStatus(
            permissionsGranted = missingPermissions.isEmpty(),
            isBluetoothOn = hasBluetoothAdapter,
            isAndroidBonded = hasLoadedInfo,
            isLedgerConnected = isLedgerConnected,
            showConnectionError = hasConnectionFailed
        )
    }

    /**
     * Asks the system rather than the manager, and returns true only if the device is in the GATT
     * connected list and its state there is STATE_CONNECTED.
     */
    private fun isDeviceConnected(context: Context, device: BluetoothDevice?): Boolean {
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        @Suppress("DEPRECATION")
        bluetoothManager
            .getConnectedDevices(BluetoothProfile.GATT)
            .find { it == device }
            ?.also { connectedDevice ->
                return bluetoothManager.getConnectionState(
                    connectedDevice,
                    BluetoothProfile.GATT
                ) == BluetoothGatt.STATE_CONNECTED
            }

        return false
    }

    /**
     * Stays null until a factory that takes a device or an address has run.
     */
    fun getCurrentDevice(): BluetoothDevice? = ledgerBleManager?.btDevice
}
