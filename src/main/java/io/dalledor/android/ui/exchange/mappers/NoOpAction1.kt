/*
 * Function object whose invoke does nothing, serving as an empty callback.
 */
package io.dalledor.android.ui.exchange.mappers

private object NoOpAction1 : () -> Unit {
    override fun invoke() {
    }
}
