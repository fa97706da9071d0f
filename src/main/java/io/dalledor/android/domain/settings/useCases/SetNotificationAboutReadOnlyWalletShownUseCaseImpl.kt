/*
 * Records, for one wallet address, whether the read-only wallet notification was shown, and
 * returns the preference call's result unchanged.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class SetNotificationAboutReadOnlyWalletShownUseCaseImpl @Inject constructor(
    private val preferences: UserPreferences
) : SettingsUseCasesProvider.SetNotificationAboutReadOnlyWalletShownUseCase {

    override operator fun invoke(address: String, isShown: Boolean) =
        preferences.setNotificationAboutReadOnlyWalletShown(address, isShown)
}
