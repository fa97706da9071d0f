/*
 * Sets the shown flag that IsSomethingNewUseCase checks, but only while the earn-crypto feature is
 * enabled. When the feature is disabled nothing is written, so the tag can still appear later.
 */
package io.dalledor.android.domain.wallet.actions.usecase

import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class ToggleSomethingNewUseCaseImpl @Inject constructor(
    private val getEarnCryptoConfigUseCase: GetEarnCryptoConfigUseCase,
    private val userPreferences: UserPreferences
) : ToggleSomethingNewUseCase {
    override fun invoke() {
        if (getEarnCryptoConfigUseCase().isFeatureEnabled) {
            userPreferences.isNewTagOnActionsButtonWasShown = true
        }
    }
}
