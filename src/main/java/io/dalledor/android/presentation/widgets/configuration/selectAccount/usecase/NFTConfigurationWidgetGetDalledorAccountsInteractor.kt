package io.dalledor.android.presentation.widgets.configuration.selectAccount.usecase

import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * Shares the widget-named repository binding but exposes only the Dalledor account list and the
 * password check that NFT widget setup needs.
 */
class NFTConfigurationWidgetGetDalledorAccountsInteractor @Inject constructor(
    @Named("WIDGET_ACCOUNT_REPOSITORY")
    private val accountRepository: AccountRepository
) {
    fun getDalledorAccounts(): List<Account> = accountRepository.getDalledorAccounts()

    fun isPasswordProtectionEnabled(): Boolean = accountRepository.isPasswordProtectionEnabled()
}
