/*
 * Forwards a no-argument call to the presenter's receiveOnMustAddressClicked method.
 */
package io.dalledor.android.presentation.exchange

internal class MustRecipientAddressClick(
    private val presenter: BridgePresenter<*>,
) : () -> Unit {

    override fun invoke() {
        presenter.receiveOnMustAddressClicked()
    }
}
