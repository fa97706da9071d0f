package io.dalledor.android.ui.exchange.mappers

/**
 * Ignores the gas limit; gas adjustment is not handled here.
 */
object MapBridgeDataNoOpInt6 : (Int) -> Unit {
    override fun invoke(gasLimit: Int) {
    }
}
