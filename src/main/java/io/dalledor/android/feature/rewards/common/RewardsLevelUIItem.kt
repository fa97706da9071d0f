/*
 * Holds display values for one rewards level; a null lockedXpString means there is no locked XP.
 */
package io.dalledor.android.feature.rewards.common

import io.dalledor.android.ui.components.base.UIItem

class RewardsLevelUIItem(
    val currentLevel: String,
    val levelProgress: Double,
    val xpToNextLevel: String,
    val totalXp: String,
    val isNewRewardsAvailable: Boolean,
    val lockedXpString: String? = null
) : UIItem
