/*
 * An empty () -> Unit handler in one shared object; every call does nothing.
 */
package io.dalledor.android.ui.exchange.mappers

object MapNetworkFeeIgnoreQuestionAfterSymbol : () -> Unit {
    override fun invoke() {
    }
}
