/*
 * Reports whether the secret settings menu is activated by reading its flag from user preferences.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.data.prefs.UserPreferences
import javax.inject.Inject

class IsSecretSettingsMenuActivatedUseCase @Inject constructor(
    private val userPreferences: UserPreferences
) {

    operator fun invoke(): Boolean {
        return userPreferences.isSecretSettingsActivated
    }
}
