/*
 * Adapts presenter.onChainFromClicked into a () -> Unit callback and keeps no state.
 */
package io.dalledor.android.ui.exchange

import io.dalledor.android.presentation.exchange.BridgePresenter

internal class ChainFromClickedAction(
    private val presenter: BridgePresenter<*>,
) : () -> Unit {
    override fun invoke() {
        presenter.onChainFromClicked()
    }
}
