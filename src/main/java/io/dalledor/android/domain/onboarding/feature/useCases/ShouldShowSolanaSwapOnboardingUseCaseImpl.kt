/*
 * Mirrors the bridge check for swap: it reads the swap flag from the prefs, disables it only when
 * it was true, and returns the value read before that write.
 */
package io.dalledor.android.domain.onboarding.feature.useCases

import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs
import javax.inject.Inject

class ShouldShowSolanaSwapOnboardingUseCaseImpl @Inject constructor(
    private val prefs: OnboardingFeaturePrefs
) : OnboardingFeatureUseCases.ShouldShowSolanaSwapOnboardingUseCase {
    override suspend operator fun invoke(): Boolean {
        val show = prefs.showSolanaSwapOnboarding()

        /*
         * If it should be shown, we have to disable it
         */
        if (show) {
            prefs.disableSolanaSwapOnboarding()
        }

        return show
    }
}
