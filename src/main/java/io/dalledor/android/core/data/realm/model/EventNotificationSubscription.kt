/*
 * Enumerates notification event kinds, each with a lowercase API string, plus UNKNOWN as a
 * fallback with an empty one.
 */
package io.dalledor.android.core.data.realm.model

import java.util.Locale

enum class EventNotificationSubscription(val apiValue: String) {
    TRADE("trade"),
    MINT("mint"),
    SEND("send"),
    RECEIVE("receive"),
    OTHERS("others"),
    UNKNOWN("");

    companion object {
        /**
         * Matching is exact and case-sensitive against the lowercased constant name, so "trade"
         * gives TRADE while "Trade" or null gives UNKNOWN.
         */
        fun fromValue(value: String?) = entries.firstOrNull { it.name.lowercase(Locale.ROOT) == value } ?: UNKNOWN

        fun all() =
            listOf(TRADE, MINT, SEND, RECEIVE, OTHERS)

        fun tradeMintSendEvents() =
            listOf(TRADE, MINT, SEND)

        // Number of entries without UNKNOWN
        fun valuesSize() = entries.size - 1
    }
}
