/*
 * A no-argument click action that calls the presenter's onOtherActionsButtonClicked handler.
 */
package io.dalledor.android.presentation.portfolio.container

internal class OtherActionsClickAction(
    private val presenter: PortfolioContainerPresenter<*>,
) : () -> Unit {

    override fun invoke() {
        presenter.onOtherActionsButtonClicked()
    }
}
