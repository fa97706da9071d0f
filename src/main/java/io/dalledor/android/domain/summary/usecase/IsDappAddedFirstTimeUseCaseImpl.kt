/*
 * Reports whether a dapp is being added for the first time by reading the stored flag. Lacking
 * @Inject, it must be constructed explicitly.
 */
package io.dalledor.android.domain.summary.usecase

import io.dalledor.android.domain.summary.preferences.SummaryPreferences

internal class IsDappAddedFirstTimeUseCaseImpl(private val preferences: SummaryPreferences) :
    SummaryPreferencesUseCases.IsDappAddedFirstTimeUseCase {
    override operator fun invoke(): Boolean {
        return preferences.isDappAddedFirstTime()
    }
}
