/*
 * Reports whether small balances should be hidden, reading the hideSmallBalances preference that
 * SetHideSmallBalancesUseCaseImpl writes.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class IsHideSmallBalancesUseCaseImpl @Inject constructor(
    private val userPreferences: UserPreferences
) : SettingsUseCasesProvider.IsHideSmallBalancesUseCase {

    override fun invoke(): Boolean = userPreferences.hideSmallBalances
}
