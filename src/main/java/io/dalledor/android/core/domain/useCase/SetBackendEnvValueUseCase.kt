/*
 * Stores the given string as the backend environment value in user preferences, replacing any
 * earlier value.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.data.prefs.UserPreferences
import javax.inject.Inject

class SetBackendEnvValueUseCase @Inject constructor(
    private val userPreferences: UserPreferences
){
    operator fun invoke(value: String) {
        userPreferences.backendEnvValue = value
    }
}
