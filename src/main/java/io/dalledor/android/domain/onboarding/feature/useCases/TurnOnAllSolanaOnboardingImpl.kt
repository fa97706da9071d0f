/*
 * Turns Solana onboarding back on with a single prefs call, so which flags get set is decided
 * inside the prefs rather than here.
 */
package io.dalledor.android.domain.onboarding.feature.useCases

import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs

import javax.inject.Inject

class TurnOnAllSolanaOnboardingImpl @Inject constructor(
    private val prefs: OnboardingFeaturePrefs
) : OnboardingFeatureUseCases.TurnOnAllSolanaOnboardingUseCase {

    override suspend fun invoke() {
        prefs.turnOnAllSolanaOnboardings()
    }
}
