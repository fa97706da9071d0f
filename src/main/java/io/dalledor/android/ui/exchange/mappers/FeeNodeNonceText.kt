/*
 * Builds the node nonce display text by decoding the hex quantity string held in swap state into
 * decimal, so "0x1a" becomes "26".
 */
package io.dalledor.android.ui.exchange.mappers

import io.dalledor.android.data.model.ui.exchange.SwapState
import org.web3j.utils.Numeric

class FeeNodeNonceText(
    private val state: SwapState
) : () -> String {
    override fun invoke(): String =
        Numeric.decodeQuantity(
            state.swapQuoteComponentState.nodeNonce
        ).toString()
}
