/*
 * Marks the hot-in-portfolio onboarding as dismissed by always writing true. This use case
 * therefore takes no argument and cannot undo the dismissal.
 */
package io.dalledor.android.domain.summary.usecase

import io.dalledor.android.domain.summary.preferences.SummaryPreferences

internal class SetHotInPortfolioOnboardingDismissedUseCaseImpl(private val preferences: SummaryPreferences) :
    SummaryPreferencesUseCases.SetHotInPortfolioOnboardingDismissedUseCase {
    override operator fun invoke() {
        preferences.setWasHotInPortfolioOnboardingDismissed(true)
    }
}
