/*
 * Status filter choices; EXPIRED has no PerkStatus value, since expiry is a separate flag on
 * PerkEntity.
 */
package io.dalledor.android.domain.perks.model

enum class PerkStatusFilter {
    OPEN,
    COMPLETED,
    EXPIRED,
    DISMISSED
}
