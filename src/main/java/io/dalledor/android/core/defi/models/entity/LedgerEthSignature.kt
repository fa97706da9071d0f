/*
 * Holds the v, r and s parts of a signature and formats them as one hex string: r, then s, then
 * the adjusted v.
 */
package io.dalledor.android.core.defi.models.entity

import io.dalledor.wallet.core.extensions.toHex
import okhttp3.internal.toHexString

class LedgerEthSignature(val v: ByteArray, val r: ByteArray, val s: ByteArray) {
    override fun toString(): String {
        // Subtracts 27 from the first v byte, so a v of 28 becomes 1, written as "1" and padded to
        // "01" below.
        var hexValue = (v[0] - 27).toHexString()
        if (hexValue.length < 2) {
            hexValue = "0$hexValue"
        }

        return "0x${r.toHex()}${s.toHex()}$hexValue"
    }
}
