/*
 * A (String) -> Unit handler; the string passed in is dropped unread.
 */
package io.dalledor.android.ui.exchange.mappers

object MapBridgeDataIgnoreLearnMoreClick : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
