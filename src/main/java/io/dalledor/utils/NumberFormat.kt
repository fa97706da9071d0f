/*
 * Parses and formats numeric text. Grouping commas are stripped before parsing to Double, and text
 * made only of zeros and dots counts as zero. Large numbers are shortened to a scaled value
 * followed by a suffix the caller supplies.
 */
package io.dalledor.utils

import java.text.DecimalFormat
import kotlin.math.abs

/**
 * The pattern allows only zeros and dots, so "0", "00.00" and "." match and "0.5" does not.
 */
fun String.isZero() = this.trim().matches(Regex("[0]*[.]*[0]*"))

/**
 * After commas are removed, zero-like text becomes "0.0". This gives String.toWei a value that
 * BigDecimal can always parse.
 */
fun String.removeUselessPoints() = if(this.trim().replace(",", "").isZero()) "0.0" else this.trim().replace(",", "")

fun String.parseDouble() = this.replace(",", "").toDouble()

fun String.parseDoubleOrNull() = this.replace(",", "").toDoubleOrNull()

/**
 * postFixes needs at least four entries: 0 for thousands, 1 for millions, 2 for billions and 3 for
 * trillions. abs lets negative values scale the same way. Each test is a strict greater-than, so
 * exactly 1000 falls through and prints as "1000", while 1500 gives "1.5" plus postFixes[0]. The
 * "0.#" pattern keeps one decimal, so 2,345,678 gives "2.3" plus postFixes[1].
 */
fun Number.shortenQuantity(postFixes: Array<String>, useFormattingOnSmallNumbers: Boolean = false): String {
    val formatter = DecimalFormat("0.#")
    val trillion = 1000000000000L
    val billion = 1000000000
    val million = 1000000
    val thousand = 1000

    return when {
        abs((this.toDouble() / trillion)) > 1.0 -> {
            val formatted = (formatter.format(this.toDouble() / trillion))
            "$formatted${postFixes[3]}"
        }
        abs((this.toDouble() / billion)) > 1.0 -> {
            val formatted = (formatter.format(this.toDouble() / billion))
            "$formatted${postFixes[2]}"
        }
        abs((this.toDouble() / million)) > 1.0 -> {
            val formatted = (formatter.format(this.toDouble() / million))
            "$formatted${postFixes[1]}"
        }
        abs((this.toDouble() / thousand)) > 1.0 -> {
            val formatted = (formatter.format(this.toDouble() / thousand))
            "$formatted${postFixes[0]}"
        }
        else -> if (useFormattingOnSmallNumbers)
            formatter.format(this)
        else
            this.toString()
    }
}

fun Double?.isZeroOrNull(): Boolean = this == null || this == 0.0
