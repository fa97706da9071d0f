/*
 * Pairing callback that tells the service the proposal connection state is false, for the pairing
 * whose URI matches the one being paired.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.android.Core
import com.reown.walletkit.client.Wallet

import io.dalledor.android.core.domain.wc.server.models.WCConnectionSessionState

internal class ExpirePairingOnMatch(
    private val pairingParams: Wallet.Params.Pair,
    private val service: WalletConnectServiceV2Impl
) : (Core.Model.Pairing) -> Unit {
    override fun invoke(expirePairingParams: Core.Model.Pairing) {
        // A pairing with any other URI is ignored, so unrelated pairings never change the proposal
        // state.
        if (expirePairingParams.uri == pairingParams.uri) {
            service.connectionStateForProposal.accept(WCConnectionSessionState(false))
        }
    }
}
