/*
 * Stores one QuoteComponentState at construction and returns a copy of each SwapState passed in,
 * with swapQuoteComponentState replaced by that stored value.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState
import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponentState

class TradePresenterQuoteState(private val quoteComponentState: QuoteComponentState) : Function1<SwapState,SwapState> {
    override fun invoke(p1: SwapState) = p1.copy(swapQuoteComponentState = quoteComponentState)
}
