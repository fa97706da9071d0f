/*
 * A no-argument click action that calls the presenter's onFollowButtonClicked handler.
 */
package io.dalledor.android.presentation.portfolio.container

internal class FollowClickAction(
    private val presenter: PortfolioContainerPresenter<*>,
) : () -> Unit {

    override fun invoke() {
        presenter.onFollowButtonClicked()
    }
}
