/*
 * Callback that takes two nonce strings and returns without acting on either.
 */
package io.dalledor.android.ui.exchange.mappers

object MapBridgeDataIgnoreNonces : (String, String) -> Unit {
    override fun invoke(nodeNonce: String, effectiveNonce: String) {
    }
}
