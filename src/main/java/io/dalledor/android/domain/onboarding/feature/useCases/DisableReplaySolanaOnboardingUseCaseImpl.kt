/*
 * Turns off the Solana onboarding replay by writing false through
 * OnboardingFeaturePrefs.setReplaySolanaOnboarding, the same setter that takes true.
 */
package io.dalledor.android.domain.onboarding.feature.useCases

import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs
import javax.inject.Inject

class DisableReplaySolanaOnboardingUseCaseImpl @Inject constructor(
    private val prefs: OnboardingFeaturePrefs,
) : OnboardingFeatureUseCases.DisableReplaySolanaOnboardingUseCase {
    override suspend fun invoke() {
        prefs.setReplaySolanaOnboarding(false)
    }
}
