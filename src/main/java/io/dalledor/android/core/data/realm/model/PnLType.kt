/*
 * Enum pairing each PnL view with its stored string value.
 */
package io.dalledor.android.core.data.realm.model

enum class PnLType(val value: String) {
    ALL_TIME("all_time"),
    REALISED("realised"),
    UNREALISED("unrealised"),
    RETURN_24H("24h_return"),
    ;

    companion object {
        /**
         * Unknown strings fall back to ALL_TIME, while fromValue returns null for them.
         */
        fun fromString(value: String): PnLType {
            return entries.find { it.value == value } ?: ALL_TIME
        }

        fun fromValue(value: String): PnLType? {
            return entries.find { it.value == value }
        }
    }
}
