/*
 * A no-argument click action that calls the presenter's onBridgeClicked handler.
 */
package io.dalledor.android.presentation.portfolio.container

internal class BridgeClickAction(
    private val presenter: PortfolioContainerPresenter<*>,
) : () -> Unit {

    override fun invoke() {
        presenter.onBridgeClicked()
    }
}
