/*
 * Stores whether the unverified warning is enabled by writing the unverifiedWarningEnabled
 * preference that IsUnverifiedWarningEnabledUseCaseImpl returns.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class SetUnverifiedWarningStateUseCaseImpl @Inject constructor(
    private val preferences: UserPreferences
) : SettingsUseCasesProvider.SetUnverifiedWarningStateUseCase {

    override operator fun invoke(enabled: Boolean) {
        preferences.unverifiedWarningEnabled = enabled
    }
}
