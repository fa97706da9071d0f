/*
 * Callback that hands the wallet provider to the view model's reauthenticate, which shows a Ledger
 * dialog or reauthenticates.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.accounts.models.MobileWalletProvider

class TradeButtonReauthenticateCallback(
    private val receiver: SendAssetViewModel
) : Function1<MobileWalletProvider, Unit> {
    override fun invoke(p0: MobileWalletProvider) {
        receiver.reauthenticate(p0)
    }
}
