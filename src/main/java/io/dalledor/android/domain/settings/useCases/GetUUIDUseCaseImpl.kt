/*
 * Returns the UUID string held in user preferences, read again from the prefs property on each
 * call.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class GetUUIDUseCaseImpl @Inject constructor(private val prefs: UserPreferences) :
    SettingsUseCasesProvider.GetUUIDUseCase {

    override fun invoke(): String {
        return prefs.UUID
    }
}
