/*
 * Null or blank strings fall back to fixed hex literals; other strings pass through unchanged.
 */
package io.dalledor.utils

public fun String?.orHexEmpty(): String {
    return if (this.isNullOrBlank()) "0x" else this
}

public fun String?.orHexZero(): String {
    return if (this.isNullOrBlank()) "0x0" else this
}
