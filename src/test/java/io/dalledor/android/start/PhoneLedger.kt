package io.dalledor.android.start

import android.app.Activity
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.companion.CompanionDeviceManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.UUID
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.MnemonicUtils
import org.web3j.utils.Numeric

/**
 * Stands for a Ledger hardware wallet near the phone, reached over Bluetooth LE: a device that the phone's Bluetooth
 * (Robolectric's shadows) finds at [ADDRESS], bonds with, and connects to over GATT. It exposes the Ledger BLE service
 * (a notify, a write and a write-without-response characteristic), takes the APDUs written to it in the Ledger BLE
 * framing (tag 0x05, sequence, length in the first packet), and answers with notifications in the same framing.
 * It runs the Ethereum app: app info (B0 01), app configuration (E0 06) and the address of a BIP-32 path (E0 02),
 * derived with web3j from the device's seed (the standard test mnemonic). Other commands get 6D00 (not supported).
 * Call [install] once Robolectric's environment is up; [answers] is the phone's part when the app asks for the
 * Bluetooth permissions (its user allows them) or for a companion device (the chooser lists this device, and its user
 * picks it).
 */
object PhoneLedger {
    const val ADDRESS = "E4:5F:01:1A:2B:3C"
    const val NAME = "Nano X 2B3C"
    private const val SEED_PHRASE = "test test test test test test test test test test test junk"

    private val SERVICE = UUID.fromString("13d63400-2c97-0004-0000-4c6564676572")
    private val NOTIFY = UUID.fromString("13d63400-2c97-0004-0001-4c6564676572")
    private val WRITE = UUID.fromString("13d63400-2c97-0004-0002-4c6564676572")
    private val WRITE_NO_ANSWER = UUID.fromString("13d63400-2c97-0004-0003-4c6564676572")
    private val CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    /** Notification packets carry at most the default ATT payload (MTU 23 less its 3-byte header) */
    private const val PACKET = 20

    private val master by lazy { Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(SEED_PHRASE, "")) }

    private var answeredPermissions: Any? = null
    private var answeredAssociation: CompanionDeviceManager.Callback? = null
    private var answeredChooser: Any? = null

    /** Makes the device known to the phone's Bluetooth, which is on. */
    fun install(): BluetoothDevice {
        @Suppress("DEPRECATION")
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(ADDRESS)
        shadowOf(device).apply {
            setName(NAME)
            // Pairing is accepted on the device
            setCreatedBond(true)
            setGattConnectionInterceptor { gatt -> accept(gatt) }
        }
        return device
    }

    /** The phone's answer to what [activity] waits on from it; true when it gave one. */
    fun answers(activity: Activity?): Boolean {
        activity ?: return false
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val shadow = shadowOf(activity)
        val asked = shadow.lastRequestedPermission
        if (asked != null && asked !== answeredPermissions && asked.requestedPermissions.all { "BLUETOOTH" in it || "LOCATION" in it }) {
            answeredPermissions = asked
            shadowOf(app).grantPermissions(*asked.requestedPermissions)
            println("(the phone asks to allow ${asked.requestedPermissions.joinToString { it.substringAfterLast('.') }}: allowed)")
            activity.onRequestPermissionsResult(
                asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
            )
            return true
        }
        val companions = shadowOf(app.getSystemService(CompanionDeviceManager::class.java))
        val association = companions.lastAssociationCallback
        if (association != null && association !== answeredAssociation) {
            answeredAssociation = association
            // The device advertises the Ledger service, so the chooser finds it
            val chooser = PendingIntent.getActivity(app, 0, Intent("android.companion.CHOOSER"), PendingIntent.FLAG_IMMUTABLE)
            association.onDeviceFound(chooser.intentSender)
            return true
        }
        val launched = shadow.lastIntentSenderRequest
        if (launched != null && launched !== answeredChooser) {
            answeredChooser = launched
            println("(the phone's chooser lists $NAME: picked)")
            @Suppress("DEPRECATION")
            val found = ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS), null, -50, System.nanoTime())
            (activity as androidx.activity.ComponentActivity).activityResultRegistry
                .dispatchResult(launched.requestCode, Activity.RESULT_OK, Intent().putExtra(CompanionDeviceManager.EXTRA_DEVICE, found))
            return true
        }
        return false
    }

    /** A new GATT link from the phone: the device offers its service and accepts the connection. */
    private fun accept(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val notify = BluetoothGattCharacteristic(
            NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ
        )
        notify.addDescriptor(
            BluetoothGattDescriptor(
                CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE
            )
        )
        service.addCharacteristic(notify)
        service.addCharacteristic(
            BluetoothGattCharacteristic(
                WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE
            )
        )
        service.addCharacteristic(
            BluetoothGattCharacteristic(
                WRITE_NO_ANSWER, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE
            )
        )
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notify)
        val phone = shadow.gattCallback
        val main = Handler(Looper.getMainLooper())
        val incoming = ByteArrayOutputStream()
        var expected = 0
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
                phone.onConnectionStateChange(gatt, status, newState)

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = phone.onServicesDiscovered(gatt, status)

            override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = phone.onMtuChanged(gatt, mtu, status)

            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
                phone.onDescriptorWrite(gatt, descriptor, status)

            @Suppress("DEPRECATION")
            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                val packet = characteristic.value
                phone.onCharacteristicWrite(gatt, characteristic, status)
                val sequence = ((packet[1].toInt() and 0xff) shl 8) or (packet[2].toInt() and 0xff)
                if (sequence == 0) {
                    incoming.reset()
                    expected = ((packet[3].toInt() and 0xff) shl 8) or (packet[4].toInt() and 0xff)
                    incoming.write(packet, 5, packet.size - 5)
                } else {
                    incoming.write(packet, 3, packet.size - 3)
                }
                if (incoming.size() < expected) return
                val response = answer(incoming.toByteArray())
                // The answer goes out in packets, each a notification of its own
                var offset = 0
                var index = 0
                while (offset < response.size || index == 0) {
                    val header = if (index == 0) 5 else 3
                    val size = minOf(PACKET - header, response.size - offset)
                    val frame = ByteBuffer.allocate(header + size).put(0x05).putShort(index.toShort())
                    if (index == 0) frame.putShort(response.size.toShort())
                    frame.put(response, offset, size)
                    main.post { phone.onCharacteristicChanged(gatt, notify, frame.array()) }
                    offset += size
                    index++
                }
            }
        })
        // The device is in range and accepts the link
        main.post { gatt.connect() }
    }

    /** The device's answer to one APDU: its data and the status word. */
    private fun answer(apdu: ByteArray): ByteArray {
        val cla = apdu[0].toInt() and 0xff
        val ins = apdu[1].toInt() and 0xff
        val data = apdu.copyOfRange(5, 5 + (apdu[4].toInt() and 0xff))
        val out = ByteArrayOutputStream()
        when {
            // The running app's name and version
            cla == 0xb0 && ins == 0x01 -> {
                val name = "Ethereum".toByteArray()
                val version = "1.10.4".toByteArray()
                out.write(1)
                out.write(name.size); out.write(name)
                out.write(version.size); out.write(version)
                out.write(1); out.write(0)
            }
            // The Ethereum app's configuration: flags (arbitrary data signing on), version
            cla == 0xe0 && ins == 0x06 -> out.write(byteArrayOf(0x01, 1, 10, 4))
            // The public key and address of a path
            cla == 0xe0 && ins == 0x02 -> {
                val buffer = ByteBuffer.wrap(data)
                val path = IntArray(buffer.get().toInt()) { buffer.int }
                val key = Bip32ECKeyPair.deriveKeyPair(master, path)
                val publicKey = byteArrayOf(0x04) + Numeric.toBytesPadded(key.publicKey, 64)
                val address = Keys.toChecksumAddress(Keys.getAddress(key.publicKey)).removePrefix("0x").toByteArray()
                out.write(publicKey.size); out.write(publicKey)
                out.write(address.size); out.write(address)
            }
            else -> return byteArrayOf(0x6d, 0x00)
        }
        out.write(0x90); out.write(0x00)
        return out.toByteArray()
    }
}
