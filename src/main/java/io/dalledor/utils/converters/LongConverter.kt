package io.dalledor.utils.converters

object LongConverter {
    fun hexStrAsLong(hexStr: String?): Long? {
        return hexStr?.let { hexStrAsLong(it) }
    }

    fun hexStrAsLong(hexStr: String): Long {
        // Drops every leading '0' and 'x', so "0x00ff" becomes "ff"; an empty remainder is
        // read as zero when the text ends in a zero digit ("0x0"), and "" or "0x" still make
        // toLong throw.
        return hexStr.dropWhile {
            "0x".contains(it)
        }.ifEmpty { if (hexStr.endsWith('0')) "0" else "" }.toLong(16)
    }
}
