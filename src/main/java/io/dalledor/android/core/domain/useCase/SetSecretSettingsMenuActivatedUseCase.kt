/*
 * Switches the secret settings menu flag in user preferences on or off, storing exactly the given
 * Boolean.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.data.prefs.UserPreferences
import javax.inject.Inject

class SetSecretSettingsMenuActivatedUseCase @Inject constructor(
    private val userPreferences: UserPreferences
) {
    operator fun invoke(isActivated: Boolean) {
        userPreferences.isSecretSettingsActivated = isActivated
    }
}
