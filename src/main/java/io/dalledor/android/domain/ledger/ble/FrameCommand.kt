package io.dalledor.android.domain.ledger.ble

import io.dalledor.wallet.core.extensions.toHexBytes

/**
 * One BLE packet of an APDU exchange with a Ledger: the tag 0x05, a two-byte sequence index and,
 * in the first packet only, the two-byte length of the whole APDU, then a slice of its bytes.
 * [size] is that whole length; packets after the first don't carry it and hold 0.
 */
class FrameCommand(val id: String, val index: Int, val size: Int, val payload: ByteArray) {

    fun toByteArray(): ByteArray {
        val sequence = byteArrayOf(TAG, (index shr 8).toByte(), index.toByte())
        val length = if (index == 0) byteArrayOf((size shr 8).toByte(), size.toByte()) else byteArrayOf()
        return sequence + length + payload
    }

    companion object {
        private const val TAG: Byte = 0x05

        fun fromHex(id: String, hex: String): FrameCommand {
            val bytes = hex.toHexBytes()
            val index = bytes.uShort(1)
            return if (index == 0) {
                FrameCommand(id, index, bytes.uShort(3), bytes.copyOfRange(5, bytes.size))
            } else {
                FrameCommand(id, index, 0, bytes.copyOfRange(3, bytes.size))
            }
        }

        private fun ByteArray.uShort(at: Int): Int = ((this[at].toInt() and 0xff) shl 8) or (this[at + 1].toInt() and 0xff)
    }
}
