/*
 * Defines the user actions the connect-wallet screen can emit: choosing a wallet, which carries
 * that wallet, or going back.
 */
package io.dalledor.android.feature.connect.wallet.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.connect.wallet.presentation.models.WalletConnect

sealed class ConnectWalletAction : Action {
    data class OnWalletConnectClick(val wallet: WalletConnect) : ConnectWalletAction()
    object BackClick : ConnectWalletAction()
}
