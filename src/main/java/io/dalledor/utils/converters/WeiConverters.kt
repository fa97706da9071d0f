/*
 * Converts between decimal amounts and integer base units scaled by 10^decimals, where decimals
 * defaults to 18. It also encodes text as hex character codes.
 */
package io.dalledor.utils.converters

import io.dalledor.utils.removeUselessPoints
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.pow
import kotlin.math.roundToLong

fun String.toHex(): String {
    var hex = ""
    for (i in toCharArray().indices) {
        // Codes above 0xff give more than two digits, so the output width per character is not
        // fixed.
        val hexCode = Integer.toHexString(codePointAt(i))
        hex += if (hexCode.length < 2) "0$hexCode" else hexCode
    }
    return hex
}

/**
 * Commas are stripped first, so "1,500" works. With 18 decimals, "1.5" gives 1.5 × 10^18.
 */
fun String.toWei(decimals: Int = 18): BigDecimal {
    val valueInDecimal = BigDecimal(this.removeUselessPoints())
    // Scale factor 10^decimals
    val unit = BigDecimal(10.0.pow(decimals.toDouble()).toString())

    return valueInDecimal.multiply(unit)
}

/**
 * Rounds to the nearest Long. For example, 0.5 with 18 decimals gives 500000000000000000.
 */
fun Double.toWei(decimals: Int = 18) = (this * 10.0.pow(decimals.toDouble())).roundToLong()

fun Double.toWeiBigDecimals(decimals: Int = 18): BigDecimal {
    return BigDecimal((this * 10.0.pow(decimals.toDouble())).toString())
}

fun Long.fromWei(decimals: Int = 18): Double = BigDecimal.valueOf(this).normalize(decimals).toDouble()

fun BigInteger.fromWei(decimals: Int = 18): Double = BigDecimal(this).normalize(decimals).toDouble()

/**
 * normalize(9) divides by 10^9, and toLong then drops the fraction, so 1,500,000,000 gives 1.
 */
fun Long.toGwei() = BigDecimal.valueOf(this).normalize(9).toLong()

fun BigDecimal.normalize(decimals: Int = 18): BigDecimal {
    // Keeps 18 fractional digits with HALF_EVEN rounding, so 1 with 18 decimals gives 1E-18.
    return this.divide(BigDecimal.TEN.pow(decimals), 18, RoundingMode.HALF_EVEN)
}

fun BigDecimal.fromWei(decimals: Int = 18): Double {
    return this.normalize(decimals).toDouble()
}

fun Double.fromWei(decimals: Int = 18): Double {
    // Uses plain Double division with no BigDecimal rounding step.
    return this / 10.0.pow(decimals.toDouble())
}
