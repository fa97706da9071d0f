/*
 * A no-argument click action that calls the presenter's onAvatarClicked handler.
 */
package io.dalledor.android.presentation.portfolio.container

internal class AvatarClickAction(
    private val presenter: PortfolioContainerPresenter<*>,
) : () -> Unit {

    override fun invoke() {
        presenter.onAvatarClicked()
    }
}
