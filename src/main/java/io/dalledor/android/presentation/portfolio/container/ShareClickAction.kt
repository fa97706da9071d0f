/*
 * A no-argument click action that calls the presenter's onShareButtonClicked handler.
 */
package io.dalledor.android.presentation.portfolio.container

internal class ShareClickAction(
    private val presenter: PortfolioContainerPresenter<*>,
) : () -> Unit {

    override fun invoke() {
        presenter.onShareButtonClicked()
    }
}
