/*
 * Immutable value holding three XP counts and a level number.
 */
package io.dalledor.android.domain.rewards.model

data class RetroLevelDetails(
    val dalledorTotalXp: Int,
    val globalTotalXp: Int,
    val totalXpToClaim: Int,
    val level: Int,
)
