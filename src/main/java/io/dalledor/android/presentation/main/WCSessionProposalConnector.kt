package io.dalledor.android.presentation.main

import com.google.gson.Gson
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.wc.WCNavigationAction
import io.dalledor.android.core.domain.wc.server.models.WCSessionProposalConfig
import io.dalledor.android.navigation.WCScreensImpl

internal class WCSessionProposalConnector(
    private val wcUri: String?,
    private val presenter: MainPresenter<*>,
    private val wcSessionProposalConfig: WCSessionProposalConfig?,
) : (List<Account>) -> Unit {
    override fun invoke(accounts: List<Account>) {
        // A uri that is already connected is dropped; a null uri skips this check.
        if (wcUri != null && presenter.mainContainerInteractor.isSessionAlreadyConnect(wcUri)) return
        // Only accounts that are both eligible for dapp connection and EVM addresses are offered.
        val eligibleAccounts = accounts.filter { account ->
            with(AddressNameMapper) {
                account.addressName.isEligibleForDappConnection() && account.addressName.isEvmAddress()
            }
        }
        // Prefers the selected eligible account, else the first eligible one; with none eligible
        // the address is null.
        val selectedAccount = eligibleAccounts.firstOrNull { it.isSelectedAccount }
            ?: eligibleAccounts.firstOrNull()
        // A null config stays null instead of being serialized.
        val wcSessionProposalConfigJson = wcSessionProposalConfig?.let(Gson()::toJson)
        val navigationAction = WCNavigationAction.WCNavigationConnect(
            selectedAccount?.publicAddress,
            wcUri,
            wcSessionProposalConfigJson,
            true,
            presenter.openedFromBrowser,
        )
        val screen = WCScreensImpl.WCContainerScreen(navigationAction)
        // Until the passcode is entered, the screen is kept for later
        when {
            // With no passcode protection the screen opens at once; otherwise it is queued until
            // authentication.
            presenter.passcodeManager.isAuthenticated ||
                presenter.passcodeStorage.isPasswordProtectionEnabled().not() ->
                presenter.router.navigateTo(screen)
            else -> presenter.walletConnectScreens.add(screen)
        }
    }
}
