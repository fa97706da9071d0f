/*
 * Pairing callback that ignores the pairing it gets and does nothing.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.android.Core

private object ClearProposalDisconnectPairingIgnore : (Core.Model.Pairing) -> Unit {
    override fun invoke(it: Core.Model.Pairing) {}
}
