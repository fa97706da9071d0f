/*
 * Pushes each SwapState it receives to the presenter's updateUIState, and keeps that presenter as
 * a public property.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState

class TradePresenterUpdateUiState(val presenter: TradePresenter<*>) : Function1<SwapState,Unit> {
    override fun invoke(p1: SwapState) = presenter.updateUIState(p1)
}
