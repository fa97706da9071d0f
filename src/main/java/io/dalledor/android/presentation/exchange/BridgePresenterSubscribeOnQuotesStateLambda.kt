/*
 * Reducer that returns a copy of a SwapState with swapQuoteComponentState replaced by the
 * QuoteComponentState captured at construction. Each call writes that same snapshot, and other
 * fields carry over.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState
import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponentState

import kotlin.jvm.internal.Lambda

internal class BridgePresenterSubscribeOnQuotesStateLambda(
    private val quoteComponentState: QuoteComponentState,
) : Lambda<SwapState>(1), Function1<SwapState, SwapState> {
    override fun invoke(p1: SwapState): SwapState =
        p1.copy(
            swapQuoteComponentState = quoteComponentState,
        )
}
