// Stand-in for org.komputing.kbase58, which no registry here serves: decoding of Base58 text
// (the common 58-character alphabet without 0, O, I and l).
package org.komputing.kbase58

import java.math.BigInteger

private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"
private val BASE = BigInteger.valueOf(58)

/** Throws NumberFormatException for a character outside the alphabet. */
fun String.decodeBase58(): ByteArray {
    var value = BigInteger.ZERO
    for (c in this) {
        val digit = ALPHABET.indexOf(c)
        if (digit < 0) throw NumberFormatException("Invalid Base58 character '$c'")
        value = value.multiply(BASE).add(BigInteger.valueOf(digit.toLong()))
    }
    val bytes = value.toByteArray().let { if (it.size > 1 && it[0].toInt() == 0) it.copyOfRange(1, it.size) else it }
    val zeros = takeWhile { it == ALPHABET[0] }.length
    return ByteArray(zeros) + if (value.signum() == 0) ByteArray(0) else bytes
}
