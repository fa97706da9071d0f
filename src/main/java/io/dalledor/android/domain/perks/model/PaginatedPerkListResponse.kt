/*
 * One page of perks, with its limit and an offsetId that may be null.
 */
package io.dalledor.android.domain.perks.model

data class PaginatedPerkListResponse(
    val perks: List<PerkEntity>,
    val limit: Int,
    val offsetId: String?
)
