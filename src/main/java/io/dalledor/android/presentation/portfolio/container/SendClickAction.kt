/*
 * A no-argument click action that calls the presenter's onSendButtonClicked handler.
 */
package io.dalledor.android.presentation.portfolio.container

internal class SendClickAction(
    private val presenter: PortfolioContainerPresenter<*>,
) : () -> Unit {

    override fun invoke() {
        presenter.onSendButtonClicked()
    }
}
