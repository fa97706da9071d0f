/*
 * Decides what a trade button press does: reconnect the wallet, start signing, or report an
 * unsupported chain. invoke checks the ReauthenticateComponent's reauth state first and only then
 * looks at the address's mobile provider. Only the reconnect path goes through
 * connectWalletClicked, which logs an analytics event and then either calls the reauthenticate
 * callback or opens the connect-wallet screen. Outcomes reach the caller only through the
 * callbacks or the router, never through a return value.
 */
package io.dalledor.android.feature.trade.common

import com.github.terrakok.cicerone.Router
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.trade.common.reauth.ReauthenticateComponent
import io.dalledor.android.navigation.AppScreens
import javax.inject.Inject

class NavigateOnTradeButtonClickUseCase @Inject constructor(
    private val router: Router,
    private val appScreens: AppScreens,
    private val analyticsManager: AnalyticsManager,
) {

    /**
     * Takes exactly one branch per call, so at most one of the callbacks runs.
     */
    fun invoke(
        address: AddressName?,
        reauthenticateComponent: ReauthenticateComponent,
        chainInfo: ChainInfo,
        chainNotSupported: () -> Unit,
        signTransactionClick: (provider: String) -> Unit,
        onError: (Throwable) -> Unit,
        reauthenticate: (provider: MobileWalletProvider) -> Unit
    ) {
        val mobileProvider = address?.mobileProvider
        // Empty when the address is null or has no provider; this same string goes to
        // signTransactionClick and to the analytics event.
        val analyticsName = mobileProvider?.analyticsName.orEmpty()
        // Reauthentication takes priority over every other branch, so a pending reauth always
        // routes to connect wallet even for a Dalledor provider.
        if (reauthenticateComponent.stateFlow.value.isNeedReauthenticate ||
            reauthenticateComponent.isNeedAuthenticate()
        ) {
            connectWalletClicked(address, analyticsName, reauthenticateComponent, reauthenticate)
        } else if (mobileProvider == MobileWalletProvider.Dalledor) {
            signTransactionClick(analyticsName)
        } else if (mobileProvider != MobileWalletProvider.Dalledor) {
            // Providers other than Dalledor can sign only on chains the component reports as
            // supported.
            if (reauthenticateComponent.isChainSupported(chainInfo.evmIdLong)) {
                // A null provider, as with a null address, also reaches this check, so it can sign
                // on a supported chain.
                signTransactionClick(analyticsName)
            } else {
                chainNotSupported()
            }
        } else {
            onError(RuntimeException("Mobile wallet provider not exists"))
        }
    }

    /**
     * Logs the connect-wallet event before choosing between in-place reauthentication and the full
     * connection screen.
     */
    private fun connectWalletClicked(
        addressName: AddressName?,
        provider: String,
        reauthenticateComponent: ReauthenticateComponent,
        reauthenticate: (provider: MobileWalletProvider) -> Unit
    ) {
        analyticsManager.trackEventWithPreviousScreen(
            "Transaction: Pressed Connect Wallet",
            addressName?.address.orEmpty(),
            provider,
            null
        )
        if (reauthenticateComponent.canReauthenticate()) {
            // When reauthentication is possible, the address must carry a mobile provider; a null
            // address or provider throws here instead of navigating.
            reauthenticate(requireNotNull(addressName?.mobileProvider))
        } else {
            // The trade flow flag is set, and the address falls back to an empty string when none
            // is known.
            router.navigateTo(
                appScreens.ConnectionWalletScreen(
                    false,
                    false,
                    isTradeFlow = true,
                    address = addressName?.address ?: ""
                )
            )
        }
    }
}
