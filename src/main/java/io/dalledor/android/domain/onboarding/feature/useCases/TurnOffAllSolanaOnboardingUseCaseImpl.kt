/*
 * Clears each Solana onboarding setting in the injected prefs, one call at a time: the main
 * onboarding, its replay flag, and the swap and bridge onboardings.
 */
package io.dalledor.android.domain.onboarding.feature.useCases

import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs

import javax.inject.Inject

class TurnOffAllSolanaOnboardingUseCaseImpl @Inject constructor(
    private val prefs: OnboardingFeaturePrefs
) : OnboardingFeatureUseCases.TurnOffAllSolanaOnboardingUseCase {

    override suspend fun invoke() {
        prefs.disableSolanaOnboarding()
        // Replay is turned off by passing false rather than through a disable call.
        prefs.setReplaySolanaOnboarding(false)
        prefs.disableSolanaSwapOnboarding()
        prefs.disableSolanaBridgeOnboarding()
    }
}
