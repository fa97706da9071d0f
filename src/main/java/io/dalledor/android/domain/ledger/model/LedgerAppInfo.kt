/*
 * Describes an installed device app by its id and three-part version, and orders two infos for the
 * same app by major, then minor, then patch.
 */
package io.dalledor.android.domain.ledger.model

import kotlin.math.sign

data class LedgerAppInfo(
    val appId: CharSequence,
    val majorVersion: Int,
    val minorVersion: Int,
    val patchVersion: Int
) : Comparable<LedgerAppInfo> {

    val versionString: String
        get() = "$majorVersion.$minorVersion.$patchVersion"


    /**
     * Throws IllegalArgumentException when the ids differ. Example: comparing 1.9.0 with 1.10.2
     * ties on major, the minor difference has sign -1, so the result is -1.
     */
    override fun compareTo(other: LedgerAppInfo): Int {
        if (appId != other.appId) {
            throw IllegalArgumentException()
        }
        (majorVersion - other.majorVersion).sign.let {
            if (it != 0) return it
        }
        (minorVersion - other.minorVersion).sign.let {
            if (it != 0) return it
        }
        (patchVersion - other.patchVersion).sign.let {
            if (it != 0) return it
        }
        return 0
    }
}
