/*
 * Answers the replay check by returning the prefs value as is; unlike the bridge and swap checks,
 * reading it leaves the stored flag unchanged.
 */
package io.dalledor.android.domain.onboarding.feature.useCases

import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs
import javax.inject.Inject

class ShouldShowReplaySolanaOnboardingUseCaseImpl @Inject constructor(
    private val prefs: OnboardingFeaturePrefs
) : OnboardingFeatureUseCases.ShouldShowReplaySolanaOnboardingUseCase {
    override suspend operator fun invoke(): Boolean {
        return prefs.showReplaySolanaOnboarding()
    }
}
