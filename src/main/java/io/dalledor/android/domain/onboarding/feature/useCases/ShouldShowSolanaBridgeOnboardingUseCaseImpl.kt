/*
 * Answers the bridge check by reading the prefs flag and disabling it when it is true. Each call
 * that sees true also consumes it, and a false result writes nothing.
 */
package io.dalledor.android.domain.onboarding.feature.useCases

import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs
import javax.inject.Inject

class ShouldShowSolanaBridgeOnboardingUseCaseImpl @Inject constructor(
    private val prefs: OnboardingFeaturePrefs
) : OnboardingFeatureUseCases.ShouldShowSolanaBridgeOnboardingUseCase {
    override suspend operator fun invoke(): Boolean {
        val show = prefs.showSolanaBridgeOnboarding()

        /*
         * If it should be shown, we have to disable it
         */
        if (show) {
            // The result comes from the local copy read above, so the caller still gets true after
            // this write.
            prefs.disableSolanaBridgeOnboarding()
        }

        return show
    }
}
