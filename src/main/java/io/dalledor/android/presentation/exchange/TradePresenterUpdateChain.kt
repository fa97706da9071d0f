/*
 * Forwards each ChainInfo it receives to the presenter's updateChain, using the presenter given at
 * construction.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.domain.chains.model.ChainInfo

class TradePresenterUpdateChain(private val tradePresenter: TradePresenter<*>) : Function1<ChainInfo,Unit> {
    override fun invoke(p1: ChainInfo) = tradePresenter.updateChain(p1)
}
