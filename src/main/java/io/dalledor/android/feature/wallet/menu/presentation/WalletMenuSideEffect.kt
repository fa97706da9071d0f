/*
 * Declares the wallet menu's side effects: two carry a wallet address, and one carries a dapp
 * action event together with the service that handles it.
 */
package io.dalledor.android.feature.wallet.menu.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent

sealed class WalletMenuSideEffect : SideEffect {
    data class OpenPushNotifications(val address: String) : WalletMenuSideEffect()
    data class EditAvatar(val address: String) : WalletMenuSideEffect()
    /**
     * This is a plain class, not a data class, so instances compare by identity and two emissions
     * with the same event and service are not equal.
     */
    class DisplayDappActionRequestBottomSheet(
        val dappActionEvent: DappActionEvent,
        val dappActionRequestService: DappActionRequestService
    ) : WalletMenuSideEffect()
}
