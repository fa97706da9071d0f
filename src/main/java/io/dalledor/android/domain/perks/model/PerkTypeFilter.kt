/*
 * Type filter choices; ALL carries a null PerkType, and the others wrap the matching PerkType.
 */
package io.dalledor.android.domain.perks.model

enum class PerkTypeFilter(val apiValue: PerkType?) {
    ALL(null),
    CLAIM(PerkType.CLAIM),
    AIRDROP(PerkType.AIRDROP)
}
