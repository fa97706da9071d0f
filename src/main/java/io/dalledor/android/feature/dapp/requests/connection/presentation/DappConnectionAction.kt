/*
 * Enumerates the user actions a dapp connection screen can send; most carry no data, while wallet
 * selection and pincode confirmation carry their inputs.
 */
package io.dalledor.android.feature.dapp.requests.connection.presentation

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.Action

sealed class DappConnectionAction : Action {
    object WalletClick : DappConnectionAction()
    class SelectedWallet(val walletAddress: String) : DappConnectionAction()
    object AdvancedClick : DappConnectionAction()
    object DismissClick : DappConnectionAction()
    object ConfirmClick : DappConnectionAction()
    object ConnectionInfoClick : DappConnectionAction()
    object BackClick : DappConnectionAction()

    object OnAnalyzingInfoClicked : DappConnectionAction()

    /**
     * Carries the entered pincode as raw bytes together with the wallet provider it was confirmed
     * for.
     */
    class PincodeConfirmed(
        val pincode: ByteArray,
        val provider: MobileWalletProvider
    ) : DappConnectionAction()
}
