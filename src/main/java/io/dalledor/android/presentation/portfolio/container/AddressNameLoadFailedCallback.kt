/*
 * Forwards an address-name load error to the presenter's onAddressNameLoadFailed handler,
 * unchanged.
 */
package io.dalledor.android.presentation.portfolio.container

internal class AddressNameLoadFailedCallback(
    private val presenter: PortfolioContainerPresenter<*>,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.onAddressNameLoadFailed(error)
    }
}
