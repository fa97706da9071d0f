/*
 * Marks the explore tab as visited; this use case can only set the flag to true, after which
 * IsExploreTabHasNotNotBeenVisitedUseCaseImpl returns false.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class SetExploreTabHasBeenVisitedUseCaseImpl @Inject constructor(
    private val userPreferences: UserPreferences
) : SettingsUseCasesProvider.SetExploreTabHasBeenVisitedUseCase {

    override fun invoke() {
        userPreferences.isExploreTabHasBeenVisited = true
    }
}
