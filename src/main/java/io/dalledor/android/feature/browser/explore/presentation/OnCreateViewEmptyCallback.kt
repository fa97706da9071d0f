/*
 * Single shared instance usable wherever a no-argument callback is required.
 */
package io.dalledor.android.feature.browser.explore.presentation

private object OnCreateViewEmptyCallback : () -> Unit {
    override fun invoke() {
        // intentionally does nothing
    }
}
