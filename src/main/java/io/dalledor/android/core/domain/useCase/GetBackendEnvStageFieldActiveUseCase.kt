/*
 * Exposes the backend environment value held in user preferences as a nullable string, read on
 * every call.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class GetBackendEnvStageFieldActiveUseCase @Inject constructor(
    private val userPreferences: UserPreferences
) {

    operator fun invoke(): String? {
        return userPreferences.backendEnvValue
    }
}
