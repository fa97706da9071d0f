package io.dalledor.android.ui.exchange.mappers

/**
 * No-op placeholder for a network fee action needing no handling.
 */
object MapNetworkFeeNoOpAction1 : () -> Unit {
    override fun invoke() {
    }
}
