/*
 * Verification results, each with a warningLevel that goes up from -1 to 2 in declaration order.
 */
package io.dalledor.android.core.domain.model

enum class WCVerifyInfo(val warningLevel: Int) {
    DOMAIN_MATCH(-1),
    UNVERIFIED(0),
    MISMATCH(1),
    THREAT(2)
}
