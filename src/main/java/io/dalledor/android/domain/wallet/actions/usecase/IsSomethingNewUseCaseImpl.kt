/*
 * True only when the earn-crypto feature is enabled and the shown flag is still unset. For
 * example, a feature that is enabled but already shown gives false.
 */
package io.dalledor.android.domain.wallet.actions.usecase

import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class IsSomethingNewUseCaseImpl @Inject constructor(
    private val getEarnCryptoConfigUseCase: GetEarnCryptoConfigUseCase,
    private val userPreferences: UserPreferences
) : IsSomethingNewUseCase {
    override fun invoke(): Boolean =
        getEarnCryptoConfigUseCase().isFeatureEnabled && !userPreferences.isNewTagOnActionsButtonWasShown
}
