package io.dalledor.wallet.core.extensions

/**
 * Lowercase hex digits of the bytes; the 0x prefix is added only when includePrefix is true.
 */
fun ByteArray.toHex(includePrefix: Boolean = false): String =
    if (includePrefix) org.web3j.utils.Numeric.toHexString(this) else org.web3j.utils.Numeric.toHexStringNoPrefix(this)

fun toHex(bytes: ByteArray): String = bytes.toHex()

/**
 * Bytes of a hex string, with or without the 0x prefix.
 */
fun String.toHexBytes(): ByteArray = org.web3j.utils.Numeric.hexStringToByteArray(this)

/**
 * True for a 0x-prefixed string of hex digits, e.g. "0x48656c6c6f"; plain text is not hex.
 */
val String.isHex: Boolean
    get() = Regex("^0x[0-9a-fA-F]+$").matches(this)

@JvmName("isHexString")
fun String.isHex(): Boolean = isHex

object Numeric {
    fun hexStringToByteArray(hex: String): ByteArray = org.web3j.utils.Numeric.hexStringToByteArray(hex)
}
