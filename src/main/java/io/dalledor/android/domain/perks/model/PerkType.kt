/*
 * Perk kinds keyed by their API string; getById maps any unmatched string, including one that
 * differs only in case, to UNKNOWN.
 */
package io.dalledor.android.domain.perks.model

enum class PerkType(val apiValue: String) {
    CLAIM("claim"),
    AIRDROP("airdrop"),
    UNKNOWN("unknown");

    companion object {
        fun getById(id: String): PerkType {
            return values().firstOrNull { it.apiValue == id } ?: UNKNOWN
        }
    }
}
