/*
 * Turns stored status strings into enum values, so "confirmed" becomes SUCCESS.
 */
package io.dalledor.android.core.data.realm.model

enum class TransactionStatus(var value: String) {
    SUCCESS("confirmed"),
    FAILED("failed"),
    PENDING("pending");

    companion object {
        /**
         * Matching is exact and case-sensitive, so any other string, such as "Confirmed", falls
         * back to FAILED.
         */
        fun fromValue(value: String): TransactionStatus {
            return when (value) {
                SUCCESS.value -> SUCCESS
                FAILED.value -> FAILED
                PENDING.value -> PENDING
                else -> FAILED
            }
        }
    }
}
