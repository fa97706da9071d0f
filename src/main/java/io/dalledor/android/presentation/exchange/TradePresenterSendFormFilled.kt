/*
 * Forwards each SwapState to the presenter's sendExchangeFormFilledEvent, which handles the
 * form-filled event.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState

class TradePresenterSendFormFilled(private val presenter: TradePresenter<*>) : Function1<SwapState,Unit> {
    override fun invoke(p1: SwapState) = presenter.sendExchangeFormFilledEvent(p1)
}
