/*
 * Perk states, each paired with the integer stored in PerkEntity._status.
 */
package io.dalledor.android.domain.perks.model

enum class PerkStatus(val dbValue: Int) {
    UNSET(0),
    COMPLETED(2),
    DISMISSED(1),
}
