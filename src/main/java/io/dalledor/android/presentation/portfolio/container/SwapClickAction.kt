/*
 * A no-argument click action that calls the presenter's onSwapButtonClicked handler.
 */
package io.dalledor.android.presentation.portfolio.container

internal class SwapClickAction(
    private val presenter: PortfolioContainerPresenter<*>,
) : () -> Unit {

    override fun invoke() {
        presenter.onSwapButtonClicked()
    }
}
