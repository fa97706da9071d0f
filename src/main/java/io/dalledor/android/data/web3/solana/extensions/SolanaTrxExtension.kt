package io.dalledor.android.data.web3.solana.extensions

import android.util.Base64

// Reads a compact-u16 of at most two bytes; returns the value and the number of bytes it took.
private fun decodeCompactU16(bytes: ByteArray, start: Int): Pair<Int, Int> {
    val first = bytes[start].toInt()
    return if (first and 0x80 == 0) {
        first and 0x7F to 1
    } else {
        val value = ((bytes[start + 1].toInt() and 0xFF) shl 7) or (first and 0x7F)
        value to 2
    }
}

// Skips the signature section (count prefix plus 64 bytes per signature) and returns the message bytes.
fun String.extractMessageBase64FromTransaction(): String {
    val txBytes = Base64.decode(this, Base64.DEFAULT)
    val (signatureCount, prefixLength) = decodeCompactU16(txBytes, 0)
    val messageStart = prefixLength + (signatureCount * 64)
    return Base64.encodeToString(txBytes.copyOfRange(messageStart, txBytes.size), Base64.NO_WRAP)
}
