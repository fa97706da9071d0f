// Stand-in for WalletConnect's com.reown.util helpers that the app imports: the empty string and hex decoding.
package com.reown.util

@get:JvmName("emptyString")
val String.Companion.empty: String get() = ""

fun String.Companion.getEmpty(): String = ""

/** "0a0B" or "0x0a0b" to its bytes; an odd length or a non-hex digit throws. */
fun String.hexToBytes(): ByteArray {
    val hex = removePrefix("0x")
    require(hex.length % 2 == 0) { "Odd hex length: $this" }
    return ByteArray(hex.length / 2) { i -> hex.substring(2 * i, 2 * i + 2).toInt(16).toByte() }
}

fun ByteArray.bytesToHex(): String = joinToString("") { "%02x".format(it) }
