/*
 * Lists the closed set of one-off events the connection view model can send to its sheet; events
 * with no data are singletons, and events that need data are classes holding it.
 */
package io.dalledor.android.feature.dapp.requests.connection.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class DappConnectionSideEffect : SideEffect {
    object BackToPreviousApp : DappConnectionSideEffect()

    class DisplayBackToBrowser(val title: String) : DappConnectionSideEffect()

    class NotifyWalletConnection(
        val shouldShowConnectedScreen: Boolean,
        val openedFromBrowser: Boolean,
    ) : DappConnectionSideEffect()

    object NotifyWalletConnectionFailed : DappConnectionSideEffect()

    object Reject : DappConnectionSideEffect()

    object ShowLedgerBonding : DappConnectionSideEffect()

    object ShowPincodeBottomSheet : DappConnectionSideEffect()

    /**
     * Both values are handed unchanged to the wallet picker as its selectedAddress and
     * requiredNamespace.
     */
    class ShowWalletSelection(
        val selectedAddress: String,
        val requiredNamespace: String
    ) : DappConnectionSideEffect()
}
