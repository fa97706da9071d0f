/*
 * Int callback whose invoke ignores its argument and does nothing.
 */
package io.dalledor.android.ui.exchange.mappers

private object NoOpIntAction : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
