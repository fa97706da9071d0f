/*
 * Decides whether the swap form is ready: true only when a quote exists, no trade error is set and
 * quotes are not loading.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions

object TradePresenterFormFilledReady : Function1<SwapState,Boolean> {
    override fun invoke(it: SwapState) = SwapStateMappingExtensions.run {
        it.currentQuote != null
                && it.swapQuoteComponentState.tradeErrorType == null
                && !it.swapQuoteComponentState.isLoadingQuotes
    }
}
