package io.dalledor.android.ui.exchange.mappers

/**
 * Ignores the integer argument; this network fee slot does nothing.
 */
object MapNetworkFeeNoOpInt2 : (Int) -> Unit {
    override fun invoke(it: Int) {
    }
}
