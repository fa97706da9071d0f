/*
 * Stores whether small balances should be hidden in user preferences, the value that
 * IsHideSmallBalancesUseCaseImpl returns on its next call.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class SetHideSmallBalancesUseCaseImpl @Inject constructor(
    private val preferences: UserPreferences
) : SettingsUseCasesProvider.SetHideSmallBalancesUseCase {

    override operator fun invoke(hideSmallBalance: Boolean) {
        preferences.hideSmallBalances = hideSmallBalance
    }
}
