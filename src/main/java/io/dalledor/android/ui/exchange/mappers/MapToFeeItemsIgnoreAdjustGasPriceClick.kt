/*
 * Does nothing when invoked; a singleton that fits wherever () -> Unit is expected.
 */
package io.dalledor.android.ui.exchange.mappers

object MapToFeeItemsIgnoreAdjustGasPriceClick : () -> Unit {
    override fun invoke() {
    }
}
