/*
 * Turns hex digit pairs into characters and decodes byte arrays as US-ASCII text.
 */
package io.dalledor.utils.converters

import kotlin.text.Charsets

object AsciiConverter {
    /**
     * Reads two hex digits per character, so the input needs an even length. An odd length makes
     * substring throw, and a leading "0x" fails toInt.
     */
    fun String.hexToAscii() : String {
        val hex = this
        val output = StringBuilder("")
        var i = 0
        while (i < hex.length) {
            val str = hex.substring(i, i + 2)
            output.append(str.toInt(16).toChar())
            i += 2
        }
        return output.toString()
    }

    fun decodeCharAsAscii(bin: ByteArray): CharSequence {
        return String(bin, Charsets.US_ASCII)
    }
}
