/*
 * An (Int) -> Unit handler; any Int it receives is ignored.
 */
package io.dalledor.android.ui.exchange.mappers

object MapNetworkFeeIgnoreButtonClick : (Int) -> Unit {
    override fun invoke(it: Int) {
    }
}
