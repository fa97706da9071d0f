/*
 * Named status strings for pending transactions; fromValue maps a stored string back, treating
 * null or unknown values as NA.
 */
package io.dalledor.android.core.data.model.entity

enum class PendingTransactionStatus(val value: String) {
    NA("NA"),
    SPEEDED("SPEEDED"),
    CANCELLED("CANCELLED");

    companion object {
        fun fromValue(value: String?): PendingTransactionStatus {
            return entries.firstOrNull { it.value == value } ?: NA
        }
    }
}
