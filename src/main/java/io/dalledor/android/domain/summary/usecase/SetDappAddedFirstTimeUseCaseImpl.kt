/*
 * Writes the dapp-added-first-time flag with the caller's value. Lacking an @Inject constructor,
 * it must be constructed explicitly.
 */
package io.dalledor.android.domain.summary.usecase

import io.dalledor.android.domain.summary.preferences.SummaryPreferences

internal class SetDappAddedFirstTimeUseCaseImpl(private val preferences: SummaryPreferences) :
    SummaryPreferencesUseCases.SetDappAddedFirstTimeUseCase {
    override operator fun invoke(isFirstTime: Boolean) {
        preferences.setDappAddedFirstTime(isFirstTime)
    }
}
