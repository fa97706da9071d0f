/*
 * Accepts a String and discards it, giving a no-op (String) -> Unit.
 */
package io.dalledor.android.presentation.portfolio.container

internal object IgnoreAddressNameLoadFailed : (String) -> Unit {

    override fun invoke(it: String) {
        // ignore
    }
}
