/*
 * Forwards the chosen PnLType to the presenter's onPnlTypeSelected handler, so the presenter
 * receives the selection unchanged.
 */
package io.dalledor.android.presentation.portfolio.container

import io.dalledor.android.core.data.realm.model.PnLType

internal class PnlTypeSelectedCallback(
    private val presenter: PortfolioContainerPresenter<*>,
) : (PnLType) -> Unit {

    override fun invoke(pnlType: PnLType) {
        presenter.onPnlTypeSelected(pnlType)
    }
}
