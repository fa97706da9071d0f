/*
 * Writes integers as big-endian byte arrays, most significant byte first. Long and ULong take 8
 * bytes, and Int and UInt take 4.
 */
package io.dalledor.utils.converters

object BytesConverter {
    const val BYTE_ONE: Byte = 0x01
    const val BYTE_ZERO: Byte = 0x00

    fun Long.longToBytes(): ByteArray {
        var l = this
        val bytes = ByteArray(8)
        // Fills the array from the last index back, taking the low 8 bits and then shifting right
        // by 8. For 0x0102 the array ends with 0x01, 0x02.
        for (i in 7 downTo 0) {
            bytes[i] = (l and 0xFF).toByte()
            // Exactly eight shifts run, so every position is written whatever the sign.
            l = l shr java.lang.Byte.SIZE
        }
        return bytes
    }

    @ExperimentalUnsignedTypes
    fun ULong.uLongToBytes(): ByteArray {
        var l = this
        val bytes = ByteArray(8)
        for (i in 7 downTo 0) {
            bytes[i] = (l and 0xFFu).toByte()
            l = l shr java.lang.Byte.SIZE
        }
        return bytes
    }

    /**
     * toByte keeps only the low 8 bits of each shifted value, so no mask is needed. For example,
     * 0x12345678 becomes 12, 34, 56, 78.
     */
    fun Int.intToBytes(): ByteArray {
        val i = this
        return ByteArray(4).apply {
            this[3] = i.toByte()
            this[2] = (i shr 8).toByte()
            this[1] = (i shr 16).toByte()
            this[0] = (i shr 24).toByte()
        }
    }
    @ExperimentalUnsignedTypes
    fun UInt.uIntToBytes(): ByteArray {
        val i = this
        return ByteArray(4).apply {
            this[3] = i.toByte()
            this[2] = (i shr 8).toByte()
            this[1] = (i shr 16).toByte()
            this[0] = (i shr 24).toByte()
        }
    }
}
