/*
 * A handler of two strings; both are ignored, and a call has no effect.
 */
package io.dalledor.android.ui.exchange.mappers

object MapToFeeItemsIgnoreNonces : (String, String) -> Unit {
    override fun invoke(p0: String, p1: String) {
    }
}
