/*
 * Accepts a String callback value and ignores it, doing nothing.
 */
package io.dalledor.android.presentation.assets.detail

class SilentStringHandler(private val presenter: DetailAssetPresenter<*>) : (String) -> Unit {
    override fun invoke(value: String) {
        // Do nothing
    }
}
