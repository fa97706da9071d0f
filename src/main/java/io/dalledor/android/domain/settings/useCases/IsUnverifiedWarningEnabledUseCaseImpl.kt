/*
 * Reports whether the unverified warning is enabled, returning the unverifiedWarningEnabled
 * preference that SetUnverifiedWarningStateUseCaseImpl writes.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class IsUnverifiedWarningEnabledUseCaseImpl @Inject constructor(
    private val preferences: UserPreferences
) : SettingsUseCasesProvider.IsUnverifiedWarningEnabledUseCase {

    override operator fun invoke(): Boolean = preferences.unverifiedWarningEnabled
}
