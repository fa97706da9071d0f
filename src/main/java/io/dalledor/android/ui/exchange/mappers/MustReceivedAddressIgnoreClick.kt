/*
 * A no-argument handler; invoking it has no effect and keeps no state.
 */
package io.dalledor.android.ui.exchange.mappers

object MustReceivedAddressIgnoreClick : () -> Unit {
    override fun invoke() {
    }
}
