package io.dalledor.android.ui.exchange.mappers

/**
 * No-op placeholder for a fee item action needing no handling.
 */
object MapToFeeItemsNoOpAction1 : () -> Unit {
    override fun invoke() {
    }
}
