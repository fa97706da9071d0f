/*
 * Callback bound to one EquityAssetInfo that asks the presenter to show the portfolio-share
 * tooltip for it.
 */
package io.dalledor.android.presentation.assets.detail

import io.dalledor.android.core.data.model.ui.EquityAssetInfo

class ShowPortfolioShareTooltip(private val presenter: DetailAssetPresenter<*>,
                                private val equityAssetInfo: EquityAssetInfo) : () -> Unit {
    override fun invoke() {
        // A null symbol is sent as an empty string, and portfolioShare is passed as is.
        presenter.showPortfolioShareTooltip(equityAssetInfo.symbol ?: "",
                equityAssetInfo.portfolioShare)
    }
}
