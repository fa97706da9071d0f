/*
 * Reports whether balances should be hidden, returning the isBalanceHidden preference value
 * unchanged on each call.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class IsBalancesHiddenUseCaseImpl @Inject constructor(
    private val userPreferences: UserPreferences
) : SettingsUseCasesProvider.IsBalancesHiddenUseCase {

    override fun invoke(): Boolean = userPreferences.isBalanceHidden
}
