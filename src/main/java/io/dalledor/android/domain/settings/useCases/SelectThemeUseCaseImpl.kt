/*
 * Applies a chosen night-mode value: it stores the value so GetChosenThemeUseCaseImpl can read it
 * back, and then sets it as the app-wide default.
 */
package io.dalledor.android.domain.settings.useCases

import androidx.appcompat.app.AppCompatDelegate

import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class SelectThemeUseCaseImpl @Inject constructor(private val userPreferences: UserPreferences) :
    SettingsUseCasesProvider.SelectThemeUseCase {

    override operator fun invoke(theme: Int) {
        userPreferences.darkModeSetting = theme
        AppCompatDelegate.setDefaultNightMode(theme)
    }
}
