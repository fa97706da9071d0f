/*
 * Reports whether the hot-in-portfolio onboarding was dismissed by reading the flag from
 * SummaryPreferences afresh on every invocation.
 */
package io.dalledor.android.domain.summary.usecase

import io.dalledor.android.domain.summary.preferences.SummaryPreferences

class WasHotInPortfolioOnboardingDismissedUseCaseImpl(
    private val preferences: SummaryPreferences
) : SummaryPreferencesUseCases.WasHotInPortfolioOnboardingDismissedUseCase {

    override operator fun invoke(): Boolean {
        return preferences.getWasHotInPortfolioOnboardingDismissed()
    }
}
