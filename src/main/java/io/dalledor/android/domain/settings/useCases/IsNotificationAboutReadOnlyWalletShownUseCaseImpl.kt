/*
 * Checks, per wallet address, whether the read-only wallet notification was already shown; the
 * call suspends, so callers need a coroutine.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class IsNotificationAboutReadOnlyWalletShownUseCaseImpl @Inject constructor(
    private val preferences: UserPreferences
) : SettingsUseCasesProvider.IsNotificationAboutReadOnlyWalletShownUseCase {

    override suspend operator fun invoke(address: String) =
        preferences.isNotificationAboutReadOnlyWalletShown(address)
}
