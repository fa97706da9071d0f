/*
 * Implements the set-show use case by writing false to the prefs' onboarding-to-feature was-shown
 * flag; it takes no input and returns nothing.
 */
package io.dalledor.android.domain.onboarding.feature.useCases

import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs
import javax.inject.Inject

class SetShowOnboardingFeatureUseCaseImpl @Inject constructor(
    private val onboardingFeaturePrefs: OnboardingFeaturePrefs
) : OnboardingFeatureUseCases.SetShowOnboardingFeatureUseCase {
    override suspend operator fun invoke() {
        onboardingFeaturePrefs.setOnBoardingToFeatureWasShown(false)
    }
}
