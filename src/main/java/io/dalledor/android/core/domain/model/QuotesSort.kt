/*
 * Quote sort options, each with an apiValue string; for example, HIGH_RETURN uses "amount".
 */
package io.dalledor.android.core.domain.model

enum class QuotesSort(val apiValue: String) {
    NONE("none"),
    HIGH_RETURN("amount"),
    FASTEST_TRANSFER("time")
}
