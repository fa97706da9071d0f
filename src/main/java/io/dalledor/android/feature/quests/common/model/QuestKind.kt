/*
 * Quest kinds keyed by their raw string value.
 */
package io.dalledor.android.feature.quests.common.model

enum class QuestKind(val value: String) {
    SWAP("swap"),
    BRIDGE("bridge"),
    MINT("mint"),
    CALL("call"),
    UNKNOWN("unknown") ;

    companion object {
        /**
         * Exact, case-sensitive match, so "Swap" maps to UNKNOWN.
         */
        fun fromValue(value: String) = QuestKind.entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
