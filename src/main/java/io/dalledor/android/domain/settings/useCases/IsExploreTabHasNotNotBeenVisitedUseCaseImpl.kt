/*
 * Inverts the stored visited flag, so it returns true until SetExploreTabHasBeenVisitedUseCaseImpl
 * sets isExploreTabHasBeenVisited to true.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class IsExploreTabHasNotNotBeenVisitedUseCaseImpl @Inject constructor(
    private val userPreferences: UserPreferences
) : SettingsUseCasesProvider.IsExploreTabHasNotBeenVisitedUseCase {

    override fun invoke(): Boolean = !userPreferences.isExploreTabHasBeenVisited
}
