/*
 * Takes a Boolean and ignores it; neither true nor false changes anything.
 */
package io.dalledor.android.ui.exchange.mappers

object MapBridgeDataIgnoreReceiveOnAnotherAddressCheck : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
    }
}
