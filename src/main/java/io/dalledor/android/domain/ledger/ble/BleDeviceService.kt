/*
 * Holds a GATT service UUID together with the characteristics used to write to the device and
 * receive its notifications; the no-answer write characteristic may be null. Builder collects
 * these one at a time, and build reads the lateinit write and notify characteristics, so both must
 * be assigned before calling it or it throws.
 */
package io.dalledor.android.domain.ledger.ble

import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID

data class BleDeviceService(
    val uuid: UUID,
    val writeCharacteristic: BluetoothGattCharacteristic,
    val writeNoAnswerCharacteristic: BluetoothGattCharacteristic?,
    val notifyCharacteristic: BluetoothGattCharacteristic,
) {

    class Builder(private val uuid: UUID) {
        lateinit var writeCharacteristic: BluetoothGattCharacteristic
        private var writeNoAnswerCharacteristic: BluetoothGattCharacteristic? = null
        lateinit var notifyCharacteristic: BluetoothGattCharacteristic

        fun getWriteNoAnswerCharacteristic(): BluetoothGattCharacteristic? {
            return writeNoAnswerCharacteristic
        }

        fun setWriteNoAnswerCharacteristic(writeNoAnswerCharacteristic: BluetoothGattCharacteristic?) {
            this.writeNoAnswerCharacteristic = writeNoAnswerCharacteristic
        }

        fun build(): BleDeviceService {
            return BleDeviceService(
                uuid, writeCharacteristic, writeNoAnswerCharacteristic, notifyCharacteristic
            )
        }

    }

}
