/*
 * Renders numbers and byte arrays as lowercase hex. intAsHexStr goes through bytesAsHexStr, so it
 * always gives 8 digits, while longAsHexStr drops leading zeros.
 */
package io.dalledor.utils.converters

object HexConverter {
    fun longAsHexStr(l: Long): String {
        return java.lang.Long.toHexString(l)
    }

    fun bytesAsHexStr(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            // %02x pads each byte to two digits and prints negative bytes unsigned, so -1 gives
            // "ff".
            sb.append(String.format("%02x", b))
        }

        return sb.toString()
    }

    fun intAsHexStr(i: Int): String {
        return bytesAsHexStr(ByteArray(4).apply {
            this[0] = (i shr 24).toByte()
            this[1] = (i shr 16).toByte()
            this[2] = (i shr 8).toByte()
            this[3] = i.toByte()
        })
    }


    /**
     * For example, 255L.hex gives "0xff".
     */
    val Long.hex get() = "0x${HexConverter.longAsHexStr(this)}"
}
