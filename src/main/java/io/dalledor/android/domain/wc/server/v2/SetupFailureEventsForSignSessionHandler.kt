/*
 * Disconnects the given session through DisconnectSessionOnFailure. The call is wrapped in
 * nullOnThrow and its result is discarded.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet

import io.dalledor.utils.nullOnThrow

private object SetupFailureEventsForSignSessionHandler : (Wallet.Model.Session) -> Unit {
    override fun invoke(session: Wallet.Model.Session) {
        nullOnThrow { DisconnectSessionOnFailure(session).invoke() }
    }
}
