/*
 * Turns the stored app-icon name into an AppIcon constant, and falls back to AppIcon.DEFAULT when
 * that name matches no constant.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.data.settings.models.AppIcon

import javax.inject.Inject

class GetChosenAppIconUseCaseImpl @Inject constructor(
    private val userPreferences: UserPreferences
) : SettingsUseCasesProvider.GetChosenAppIconUseCase {

    override operator fun invoke(): AppIcon {
        val chosenAppIcon = userPreferences.chosenAppIcon
        return try {
            // valueOf matches names exactly, including case, and throws for any other string,
            // which the catch turns into the default.
            AppIcon.valueOf(chosenAppIcon)
        } catch (e: IllegalArgumentException) {
            null
        } ?: AppIcon.DEFAULT
    }
}
