/*
 * Takes a session-update result but ignores it and emits the stored sessionEmit event through
 * WalletKit. On success the service reloads its connected sessions; on failure the throwable goes
 * to onError.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet
import com.reown.walletkit.client.WalletKit

internal class SessionUpdateHandler(
    private val sessionEmit: Wallet.Params.SessionEmit,
    private val service: WalletConnectServiceV2Impl,
    private val onError: (Throwable) -> Unit
) : (Wallet.Params.SessionUpdate) -> Unit {
    override fun invoke(params: Wallet.Params.SessionUpdate) {
        WalletKit.emitSessionEvent(
            params = sessionEmit,
            onSuccess = ConnectedSessionsUpdater(service),
            onError = SessionEmitErrorForwarder(onError)
        )
    }
}
