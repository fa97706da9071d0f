/*
 * Receives WalletConnect core pairing callbacks and forwards deletion, expiry and
 * registration-state events to replaceable lambda properties. Each callback is relayed on its own
 * coroutine in an IO scope, so handlers run off the calling thread with no guaranteed order
 * between them. Handlers default to no-ops, so events that arrive before a handler is assigned are
 * dropped.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.android.Core
import com.reown.android.CoreClient
import io.dalledor.utils.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class WCCoreDelegate(appDispatchers: AppDispatchers) : CoreClient.CoreDelegate {
    /**
     * The SupervisorJob stops one failing handler from cancelling the scope for later events.
     */
    private val scope = CoroutineScope(SupervisorJob() + appDispatchers.io)

    var onPairingDeletion:
            (topic: String, reason: String) -> Unit =
        { _: String, _: String ->
        }

    var onPairingExpired:
            (pairing: Core.Model.Pairing) -> Unit =
        {}

    var onPairingState:
            (isRegistered: Boolean) -> Unit =
        {}

    /**
     * The handler property is read when the coroutine runs, not when the callback arrives, so a
     * reassignment made in between takes effect.
     */
    override fun onPairingDelete(deletedPairing: Core.Model.DeletedPairing) {
        scope.launch {
            onPairingDeletion(deletedPairing.topic, deletedPairing.reason)
        }
    }

    override fun onPairingExpired(expiredPairing: Core.Model.ExpiredPairing) {
        scope.launch {
            onPairingExpired(expiredPairing.pairing)
        }
    }

    override fun onPairingState(pairingState: Core.Model.PairingState) {
        scope.launch {
            onPairingState(pairingState.isPairingState)
        }
    }
}
