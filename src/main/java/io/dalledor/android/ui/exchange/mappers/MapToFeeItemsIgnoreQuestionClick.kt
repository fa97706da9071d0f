/*
 * Ignores the Int it is given, so every call has no effect.
 */
package io.dalledor.android.ui.exchange.mappers

object MapToFeeItemsIgnoreQuestionClick : (Int) -> Unit {
    override fun invoke(it: Int) {
    }
}
