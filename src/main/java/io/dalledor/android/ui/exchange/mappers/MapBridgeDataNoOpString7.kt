package io.dalledor.android.ui.exchange.mappers

/**
 * Ignores the string argument; this slot triggers no behaviour here.
 */
object MapBridgeDataNoOpString7 : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
