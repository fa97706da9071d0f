/*
 * Converts a domain rewards level into the string-based UI item, shortening XP amounts with the
 * caller's postfixes.
 */
package io.dalledor.android.feature.rewards.common

import io.dalledor.android.domain.rewards.model.RewardsLevel
import io.dalledor.utils.shortenQuantity

object RewardsLevelMapper {

    fun map(rewardsLevel: RewardsLevel, postFixes: Array<String>): RewardsLevelUIItem {
        val currentLevel = rewardsLevel.currentLevel.toString()
        val levelProgress = rewardsLevel.levelProgress
        val xpToNextLevel = rewardsLevel.xpToNextLevel.shortenQuantity(postFixes)
        // The referred XP becomes the item's totalXp field.
        val referredXP = rewardsLevel.referredXP.shortenQuantity(postFixes)
        val isNewRewardsAvailable = rewardsLevel.isNextLevelAvailable
        // Zero locked XP maps to null, so lockedXpString stays null. Any other value, including a
        // negative one, is formatted.
        val lockedXp = if (rewardsLevel.lockedXp == 0) null else rewardsLevel.lockedXp
        val lockedXpStr = lockedXp?.let { it.shortenQuantity(postFixes) }

        return RewardsLevelUIItem(
            currentLevel = currentLevel,
            levelProgress = levelProgress,
            xpToNextLevel = xpToNextLevel,
            totalXp = referredXP,
            isNewRewardsAvailable = isNewRewardsAvailable,
            lockedXpString = lockedXpStr
        )
    }
}
