/*
 * Records whether the rewards program onboarding has been shown by writing the given flag into
 * UserPreferences.
 */
package io.dalledor.android.domain.rewards.usecase

import io.dalledor.android.data.prefs.UserPreferences
import javax.inject.Inject

/**
 * Default implementation of [RewardsUseCases.SetIsRewardsProgramOnboardingShown]
 */
class SetIsRewardsProgramOnboardingShownImpl @Inject constructor(
    private val userPreferences: UserPreferences
) : RewardsUseCases.SetIsRewardsProgramOnboardingShown {
    /**
     * Any value passed, including false, overwrites the stored flag.
     */
    override fun invoke(isShown: Boolean) {
        userPreferences.isRewardsProgramOnboardingShown = isShown
    }
}
