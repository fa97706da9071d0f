/*
 * Turns one address's membership record into the rewards level shown to the user: current level,
 * progress, XP still needed for the next level, referral counts and locked XP. Every field falls
 * back to zero when the membership or a nested part is null.
 */
package io.dalledor.android.domain.rewards.usecase

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.premium.MembershipDB
import io.dalledor.android.domain.rewards.model.RewardsLevel
import javax.inject.Inject
import kotlin.math.roundToInt

class GetRewardsLevelUseCaseImpl @Inject constructor() : RewardsUseCases.GetRewardsLevelUseCase {

    override fun invoke(address: AddressName): RewardsLevel = getRewards(address.membershipDB)

    private fun getRewards(membership: MembershipDB?): RewardsLevel {
        val capacity = membership?.levelCapacity ?: 0
        val levelProgress = membership?.levelProgress ?: 0.0
        // Remaining part of the level capacity, levelProgress being a percentage
        val progressToNext = ((capacity * (100 - levelProgress) / 100.0).roundToInt())
        val level = membership?.level ?: 0
        // isNextLevelAvailable comes from any positive new-rewards count, not from the progress
        // figures.
        val hasNewRewards = (membership?.newRewards ?: 0) > 0
        val referredXp = membership?.xp?.referred ?: 0
        val invitedFriends = membership?.referralInfo?.countOfInvited ?: 0
        // lockedXp is filled from the locked XP count alone, not from a sum of XP kinds.
        val totalXp = membership?.xp?.locked ?: 0

        return RewardsLevel(
            currentLevel = level,
            levelProgress = levelProgress,
            xpToNextLevel = progressToNext,
            referredXP = referredXp,
            isNextLevelAvailable = hasNewRewards,
            numberOfInvitees = invitedFriends,
            lockedXp = totalXp,
        )
    }
}
