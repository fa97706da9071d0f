/*
 * Maps a transaction direction string, "in" or "out", to an enum value and the sign shown before
 * it.
 */
package io.dalledor.android.core.data.realm.model

enum class TransactionDirection(var value: String) {
    RECEIVED("in"),
    SENT("out");

    fun getSign(): String {
        return when (this) {
            RECEIVED -> "+"
            SENT -> "\u2212"
        }
    }

    companion object {
        /**
         * Any other string, or null, gives null rather than a default.
         */
        fun fromValue(value: String?): TransactionDirection? {
            return when (value) {
                RECEIVED.value -> RECEIVED
                SENT.value -> SENT
                else -> null
            }
        }
    }
}
