/*
 * Reads the current pairings from CoreClient every time it is invoked, rather than keeping a copy.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.android.Core
import com.reown.android.CoreClient

private object PairingsProvider : () -> List<Core.Model.Pairing> {
    override fun invoke(): List<Core.Model.Pairing> = CoreClient.Pairing.getPairings()
}
