package io.dalledor.android.ui.components

import io.dalledor.android.feature.rewards.common.RewardsColors

/** The loyalty program's brush: the rewards screens' orange gradient. */
object LoyaltyProgramColors {
    val gradient get() = RewardsColors.orangeGradient
}
