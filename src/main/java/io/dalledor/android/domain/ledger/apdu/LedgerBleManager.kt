/*
 * Wraps one Bluetooth LE device in a BleManager: connection and bonding callbacks for that device
 * are pushed into two relays that callers observe, and the GATT callback finds the device's
 * service and characteristics and stores them in deviceService. send() takes an APDU already cut
 * into chunks and splits each chunk into MTU-sized frames, which are written one after another. It
 * then reassembles the frames that come back as notifications; each complete reply triggers the
 * next chunk, and only the reply to the last chunk reaches the caller. deviceService is the shared
 * state: it is set on service discovery, cleared on invalidation, and must be present for send()
 * to do anything.
 */
package io.dalledor.android.domain.ledger.apdu

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.dalledor.android.domain.ledger.ble.BleCommand
import io.dalledor.android.domain.ledger.ble.BleDeviceService
import io.dalledor.android.domain.ledger.ble.BondingStatus
import io.dalledor.android.domain.ledger.ble.ConnectionStatus
import io.dalledor.android.domain.ledger.ble.FrameCommand
import io.dalledor.android.domain.ledger.model.LedgerException
import io.dalledor.utils.converters.HexConverter

import java.util.UUID

import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.observer.BondingObserver
import no.nordicsemi.android.ble.observer.ConnectionObserver

import timber.log.Timber

/**
 * btDevice is the only device whose connection and bonding events are forwarded; the application
 * context is passed on so the manager holds no Activity.
 */
class LedgerBleManager(
        val btDevice: BluetoothDevice,
        context: Context) : BleManager(context.applicationContext) {

    /**
     * Seeded with DISCONNECTED, so new subscribers and getConnectionStatus get a value even before
     * any callback has fired.
     */
    private val connectionStatusRelay = BehaviorRelay.createDefault(ConnectionStatus.DISCONNECTED)
    /**
     * Has no initial value: subscribers see nothing until the first bonding callback for btDevice
     * arrives, and after that the latest status is replayed to them.
     */
    private val bondingStatusRelay = BehaviorRelay.create<BondingStatus>()

    /**
     * Set by isRequiredServiceSupported after service discovery and cleared by
     * onServicesInvalidated; while it is null, send() does nothing and createSendRequest throws.
     */
    private var deviceService: BleDeviceService? = null

    init {
        // Each callback ignores events for other devices and maps the rest one to one onto a
        // ConnectionStatus in the relay.
        connectionObserver = object : ConnectionObserver {

            override fun onDeviceConnecting(device: BluetoothDevice) {
                if (device == btDevice) {
                    Timber.d("LENNY LEDGER ConnectionObserver: onDeviceConnecting")
                    connectionStatusRelay.accept(ConnectionStatus.CONNECTING)
                }
            }

            override fun onDeviceConnected(device: BluetoothDevice) {
                if (device == btDevice) {
                    Timber.d("LENNY LEDGER ConnectionObserver: onDeviceConnected")
                    connectionStatusRelay.accept(ConnectionStatus.CONNECTED)
                }
            }

            override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
                if (device == btDevice) {
                    Timber.d("LENNY LEDGER ConnectionObserver: onDeviceFailedToConnect ////////// reason $reason")
                    connectionStatusRelay.accept(ConnectionStatus.FAILED_TO_CONNECT)
                }
            }

            override fun onDeviceReady(device: BluetoothDevice) {
                if (device == btDevice) {
                    Timber.d("LENNY LEDGER ConnectionObserver: onDeviceReady")
                    connectionStatusRelay.accept(ConnectionStatus.READY)
                }
            }

            override fun onDeviceDisconnecting(device: BluetoothDevice) {
                if (device == btDevice) {
                    Timber.d("LENNY LEDGER ConnectionObserver: onDeviceDisconnecting")
                    connectionStatusRelay.accept(ConnectionStatus.DISCONNECTING)
                }
            }

            override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
                if (device == btDevice) {
                    Timber.d("LENNY LEDGER ConnectionObserver: onDeviceDisconnected ////////// reason $reason")
                    connectionStatusRelay.accept(ConnectionStatus.DISCONNECTED)
                }
            }
        }

        // Filters devices the same way as the connection observer; the outcome of bond() arrives
        // here as BondingStatus values.
        bondingObserver = object : BondingObserver {

            override fun onBondingRequired(device: BluetoothDevice) {
                if (device == btDevice) {
                    Timber.d("LENNY BondingObserver: onBondingRequired")
                    bondingStatusRelay.accept(BondingStatus.BONDING_REQUIRED)
                }
            }

            override fun onBonded(device: BluetoothDevice) {
                if (device == btDevice) {
                    Timber.d("LENNY BondingObserver: onBonded")
                    bondingStatusRelay.accept(BondingStatus.BONDED)
                }
            }

            override fun onBondingFailed(device: BluetoothDevice) {
                if (device == btDevice) {
                    Timber.d("LENNY BondingObserver: onBondingFailed")
                    bondingStatusRelay.accept(BondingStatus.BONDING_FAILED)
                }
            }
        }
    }

    fun observeConnection(): Observable<ConnectionStatus> {
        return connectionStatusRelay
    }

    fun observeBonding(): Observable<BondingStatus> {
        return bondingStatusRelay
    }

    /**
     * The !! cannot fail because the relay was created with a default value.
     */
    fun getConnectionStatus() = connectionStatusRelay.value!!

    /**
     * Skips createBond when the system already reports the device as bonded; the result is not
     * returned but reported asynchronously through observeBonding.
     */
    fun bond() {
        if (btDevice.bondState != BluetoothDevice.BOND_BONDED) {
            btDevice.createBond()
        }
    }

    override fun getGattCallback(): BleManagerGattCallback {
        return object : BleManagerGattCallback() {

            /**
             * Runs during connection setup; the negotiated size is stored in mtu, which
             * splitAndSend reads to size every frame.
             */
            override fun initialize() {
                requestMtu(MTU_MAX)
                        .done {
                            Timber.d("LENNY LEDGER mtu set to " + mtu)
                        }
                        .enqueue()
            }

            /**
             * Returns false when neither known service is present, leaving deviceService null.
             */
            override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
                deviceService = extractCharacteristics(gatt)

                return deviceService != null
            }

            override fun onServicesInvalidated() {
                deviceService = null
            }
        }
    }

    /**
     * Looks for NANO_X_SERVICE_UUID first and falls back to NANO_FTS_SERVICE_UUID. Each
     * characteristic is sorted by UUID into the write-with-response, write-without-response or
     * notify role, and characteristics with other UUIDs are ignored.
     */
    private fun extractCharacteristics(
            bluetoothGatt: BluetoothGatt): BleDeviceService? {

        val service = bluetoothGatt.getService(NANO_X_SERVICE_UUID)
                ?: bluetoothGatt.getService(NANO_FTS_SERVICE_UUID) ?: return null

        val serviceBuilder = BleDeviceService.Builder(service.uuid)

        for (c in service.characteristics) {
            when (c.uuid) {
                NANO_X_WriteWithResponseCharacteristicUUID,
                NANO_FTS_WriteWithResponseCharacteristicUUID -> serviceBuilder.writeCharacteristic = c
                NANO_X_WriteWithoutResponseCharacteristicUUID,
                NANO_FTS_WriteWithoutResponseCharacteristicUUID -> serviceBuilder.setWriteNoAnswerCharacteristic(c)
                NANO_X_NotifyCharacteristicUUID,
                NANO_FTS_NotifyCharacteristicUUID -> serviceBuilder.notifyCharacteristic = c
            }
        }

        return serviceBuilder.build()
    }


    /**
     * Requires at least one chunk, since the first is read without a check. Returns without
     * calling doOnResponse when deviceService or its notify characteristic is missing. With three
     * chunks: chunk 0 is sent and the cursor becomes 1; the first complete reply sends chunk 1
     * (cursor 2), and the second sends chunk 2 (cursor 3). The third reply finds the cursor equal
     * to size 3, so notifications are turned off and that last reply's apdu is delivered.
     */
    fun send(apduChunks: List<ByteArray>, doOnResponse: (result: Result<ByteArray>) -> Unit) {
        // Tags every outgoing and incoming frame of this exchange.
        val commandId = UUID.randomUUID()
        deviceService?.let { deviceService ->
            val notifyCharacteristic = deviceService.notifyCharacteristic ?: return

            val frames = mutableListOf<FrameCommand>()

            var hasEncounteredError = false
            var chunkCursor = 0

            // Passes only the first BLE error to the caller; the flag also stops later replies
            // from being reassembled or delivered.
            val lambdaSubmitError = { errorCode: Int ->
                if (!hasEncounteredError) doOnResponse(Result.failure(LedgerException.BluetoothException(errorCode)))
                hasEncounteredError = true
            }
            setNotificationCallback(notifyCharacteristic).with { _, data ->
                data.value?.let {
                    val frame = FrameCommand.fromHex(commandId.toString(), HexConverter.bytesAsHexStr(it))

                    Timber.d("LENNY LEDGER received frame (S:${frame.size} I:${frame.index}) $data // APDU payload: ${HexConverter.bytesAsHexStr(frame.payload)} [${Thread.currentThread().name}]")

                    // The first frame of a reply is accepted with any index; each later one must
                    // follow the previous by exactly one, otherwise an exception is thrown inside
                    // the notification callback.
                    if (frames.isNotEmpty() && frame.index != frames.last().index + 1)
                        throw RuntimeException("ACHTUNG! APDU packets were received from Ledger in a wrong order")
                    else frames.add(frame)

                    // Frames with an empty payload are buffered but never trigger reassembly.
                    if (frame.payload.isNotEmpty() && !hasEncounteredError) {
                        try {
                            // If this throws InvalidMtuFrameException, the clear below is skipped,
                            // so the collected frames stay buffered and the next notification
                            // tries again with one more frame.
                            val response = BleCommand.fromFrames(frames)

                            frames.clear()

                            // The cursor already points past the chunk just answered, so equality
                            // means the reply to the final chunk has arrived.
                            if (chunkCursor == apduChunks.size) {
                                removeNotificationCallback(notifyCharacteristic)
                                disableNotifications(notifyCharacteristic).enqueue()

                                doOnResponse(Result.success(response.apdu))
                        } else {
                                splitAndSend(commandId, apduChunks[chunkCursor++], lambdaSubmitError)
                        }
                        } catch (e: LedgerException.InvalidMtuFrameException) {
                        }
                    }
                }
            }

            //enable notifications, then send 1st packet and wait for response
            enableNotifications(notifyCharacteristic)
                    .fail { _, errorCode -> lambdaSubmitError(errorCode) }
                    .enqueue()

            // Enqueued after enableNotifications, so the request queue turns notifications on
            // before this chunk goes out and its reply is not missed.
            splitAndSend(commandId, apduChunks[chunkCursor++], lambdaSubmitError)
        }
    }

    private fun splitAndSend(
            commandId: UUID,
            apduChunk: ByteArray,
            lambdaSubmitError: ((Int) -> Unit)
    ) {

        // Subtracts the 3-byte ATT write header from the negotiated MTU: 517 leaves 514 payload
        // bytes per frame, and the 23-byte default leaves 20.
        val effectiveMtu = mtu - 3

        val commands = BleCommand.fromApduBytes(
                commandId.toString(),
                apduChunk,
                effectiveMtu
        )

        // All frames of the chunk are enqueued at once without waiting on one another; a failed
        // write reports its error code through lambdaSubmitError.
        commands.commands
                .forEachIndexed { i, command ->
                    Timber.i("LENNY LEDGER enqueued packet... #$i: ${command.toByteArray().size} / $effectiveMtu")
                    createSendRequest(command.toByteArray()).with { _, data ->
                        Timber.d("LENNY LEDGER sent: ${data}")
                    }.fail { _, errorCode ->
                        lambdaSubmitError(errorCode)
                        Timber.e("LENNY LEDGER failed to send $errorCode")
                    }.enqueue()
                }
    }

    /**
     * Throws if the service was invalidated after send() started.
     */
    private fun createSendRequest(bytes: ByteArray): WriteRequest {
        val deviceService = deviceService ?: throw IllegalStateException("Device offline")

        // Prefers the write-without-response characteristic and falls back to write-with-response.
        val writeCharacteristic = deviceService.writeNoAnswerCharacteristic
                ?: deviceService.writeCharacteristic

        return writeCharacteristic(writeCharacteristic, bytes)
    }

    /**
     * Service and characteristic UUIDs for the two supported device families, matched by
     * extractCharacteristics; the mixed letter case does not matter because UUID equality compares
     * values.
     */
    companion object {

        val NANO_X_SERVICE_UUID: UUID = UUID.fromString("13D63400-2C97-0004-0000-4C6564676572")
        val NANO_FTS_SERVICE_UUID: UUID = UUID.fromString("13d63400-2c97-6004-0000-4c6564676572")

        val NANO_X_NotifyCharacteristicUUID: UUID = UUID.fromString("13d63400-2c97-0004-0001-4c6564676572")
        val NANO_X_WriteWithResponseCharacteristicUUID: UUID = UUID.fromString("13d63400-2c97-0004-0002-4c6564676572")
        val NANO_X_WriteWithoutResponseCharacteristicUUID: UUID = UUID.fromString("13d63400-2c97-0004-0003-4c6564676572")

        val NANO_FTS_NotifyCharacteristicUUID: UUID = UUID.fromString("13d63400-2c97-6004-0001-4c6564676572")
        val NANO_FTS_WriteWithResponseCharacteristicUUID: UUID = UUID.fromString("13d63400-2c97-6004-0002-4c6564676572")
        val NANO_FTS_WriteWithoutResponseCharacteristicUUID: UUID = UUID.fromString("13d63400-2c97-6004-0003-4c6564676572")

        /**
         * Requested in initialize(); the negotiated value may be smaller, and that is what ends up
         * in mtu.
         */
        const val MTU_MAX = 517
        const val MTU_MIN = 23
    }
}
