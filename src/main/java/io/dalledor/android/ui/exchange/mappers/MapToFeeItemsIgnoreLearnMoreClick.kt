/*
 * A (String) -> Unit handler that discards its string argument.
 */
package io.dalledor.android.ui.exchange.mappers

object MapToFeeItemsIgnoreLearnMoreClick : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
