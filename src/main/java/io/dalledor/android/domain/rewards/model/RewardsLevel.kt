/*
 * Immutable snapshot of level, progress, XP and invitee counts, where equality compares all seven
 * fields.
 */
package io.dalledor.android.domain.rewards.model

data class RewardsLevel(
    val currentLevel: Int,
    val levelProgress: Double,
    val xpToNextLevel: Int,
    val referredXP: Int,
    val isNextLevelAvailable: Boolean,
    val numberOfInvitees: Int,
    val lockedXp: Int,
)
