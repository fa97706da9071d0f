/*
 * Pairing callback that takes a pairing and ignores it completely.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.android.Core

private object ConnectToPairingIgnore : (Core.Model.Pairing) -> Unit {
    override fun invoke(it: Core.Model.Pairing) {}
}
