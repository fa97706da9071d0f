/*
 * An (Int) -> Unit handler that ignores its argument and does nothing.
 */
package io.dalledor.android.ui.exchange.mappers

object CellDalledorFeeIgnoreQuestionClick : (Int) -> Unit {
    override fun invoke(it: Int) {
    }
}
