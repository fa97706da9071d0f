/*
 * Disconnects the captured session by its topic through WalletKit. Any disconnect error goes to
 * SetupFailureEventsForSignNoOp, which does nothing with it.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet
import com.reown.walletkit.client.WalletKit

internal class DisconnectSessionOnFailure(private val session: Wallet.Model.Session) : () -> Unit {
    override fun invoke() {
        WalletKit.disconnectSession(Wallet.Params.SessionDisconnect(session.topic), onError = SetupFailureEventsForSignNoOp)
    }
}
