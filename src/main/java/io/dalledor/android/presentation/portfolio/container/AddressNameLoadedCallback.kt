/*
 * Passes a loaded AddressName to the presenter's onAddressNameLoaded; the star-projected presenter
 * type accepts any presenter type argument.
 */
package io.dalledor.android.presentation.portfolio.container

import io.dalledor.android.core.data.realm.model.AddressName

internal class AddressNameLoadedCallback(
    private val presenter: PortfolioContainerPresenter<*>,
) : (AddressName) -> Unit {

    override fun invoke(addressName: AddressName) {
        presenter.onAddressNameLoaded(addressName)
    }
}
