/*
 * Decides whether the read-only wallet notice still has to be shown for an address, combining the
 * address's own flags with a stored settings flag.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import javax.inject.Inject

class IsReadOnlyWalletNotificationIsNotShownUseCaseImpl @Inject constructor(
    private val settingsUseCasesProvider: SettingsUseCasesProvider
) : AccountsUseCases.IsReadOnlyWalletNotificationIsNotShownUseCase {

    override suspend fun invoke(addressName: AddressName?): Boolean {
        // Null, mobile-provider or not-in-summary addresses never qualify, so the settings lookup
        // is skipped for them.
        if (addressName == null || addressName.hasMobileProvider || !addressName.isInSummary) {
            return false
        }
        val isNotificationShown = settingsUseCasesProvider.isNotificationAboutReadOnlyWalletShownUseCase
            .invoke(addressName.address)
        // Inverted, so true means the notice has not been shown yet.
        return !isNotificationShown
    }
}
