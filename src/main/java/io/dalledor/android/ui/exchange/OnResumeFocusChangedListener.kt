/*
 * Forwards every focus change, true or false, unchanged to the fragment presenter's
 * onFocusedChanged.
 */
package io.dalledor.android.ui.exchange

internal class OnResumeFocusChangedListener(
    private val fragment: BridgeFragment,
) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        fragment.mPresenter.onFocusedChanged(focused)
    }
}
