/*
 * Produces the node nonce from swap state as decimal text, read again at each call.
 */
package io.dalledor.android.ui.exchange.mappers

import io.dalledor.android.data.model.ui.exchange.SwapState
import org.web3j.utils.Numeric

class NodeNonceText(
    private val state: SwapState
) : () -> String {
    override fun invoke(): String {
        // decodeQuantity parses the 0x-prefixed hex string, so "0x1a" yields "26"; a malformed
        // value throws instead of returning text.
        return Numeric.decodeQuantity(
            state.swapQuoteComponentState.nodeNonce
        )
            .toString()
    }
}
