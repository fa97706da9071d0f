/*
 * Reads the onboarding-shown flag from user preferences on every call, keeping nothing in this
 * class.
 */
package io.dalledor.android.domain.rewards.usecase

import io.dalledor.android.data.prefs.UserPreferences
import javax.inject.Inject

class IsRewardsProgramOnboardingShownImpl @Inject constructor(
    private val userPreferences: UserPreferences,
) : RewardsUseCases.IsRewardsProgramOnboardingShown {

    override fun invoke() = userPreferences.isRewardsProgramOnboardingShown
}
