package io.dalledor.utils.converters

object LongConverter {
    fun hexStrAsLong(hexStr: String?): Long? {
        return hexStr?.let { hexStrAsLong(it) }
    }

    fun hexStrAsLong(hexStr: String): Long {
        // Drops every leading '0' and 'x', so "0x00ff" becomes "ff"; an empty remainder makes
        // toLong throw.
        return hexStr.dropWhile {
            "0x".contains(it)
        }.toLong(16)
    }
}
