/*
 * Returns the stored dark-mode setting as the raw Int that SelectThemeUseCaseImpl writes and
 * passes to AppCompatDelegate.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class GetChosenThemeUseCaseImpl @Inject constructor(
    private val userPreferences: UserPreferences
) : SettingsUseCasesProvider.GetChosenThemeUseCase {

    override operator fun invoke(): Int = userPreferences.darkModeSetting
}
