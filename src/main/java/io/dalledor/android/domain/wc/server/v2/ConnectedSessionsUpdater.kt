/*
 * Emit-success callback that ignores its params and makes the service reload its connected
 * sessions.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet

internal class ConnectedSessionsUpdater(
    private val service: WalletConnectServiceV2Impl
) : (Wallet.Params.SessionEmit) -> Unit {
    override fun invoke(params: Wallet.Params.SessionEmit) {
        service.updateConnectedSessions()
    }
}
