/*
 * Function object whose invoke does nothing, serving as an empty callback.
 */
package io.dalledor.android.ui.exchange.mappers

private object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
