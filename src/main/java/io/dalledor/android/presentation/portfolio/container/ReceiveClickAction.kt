/*
 * A no-argument click action that calls the presenter's onReceiveButtonClicked handler.
 */
package io.dalledor.android.presentation.portfolio.container

internal class ReceiveClickAction(
    private val presenter: PortfolioContainerPresenter<*>,
) : () -> Unit {

    override fun invoke() {
        presenter.onReceiveButtonClicked()
    }
}
