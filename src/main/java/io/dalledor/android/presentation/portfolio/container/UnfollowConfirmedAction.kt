/*
 * A no-argument action that calls the presenter's onUnfollowAccountConfirmed handler when invoked.
 */
package io.dalledor.android.presentation.portfolio.container

internal class UnfollowConfirmedAction(
    private val presenter: PortfolioContainerPresenter<*>,
) : () -> Unit {

    override fun invoke() {
        presenter.onUnfollowAccountConfirmed()
    }
}
