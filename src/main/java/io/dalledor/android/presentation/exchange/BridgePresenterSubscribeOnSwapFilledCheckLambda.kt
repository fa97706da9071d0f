/*
 * Predicate that accepts a SwapState only when all three conditions hold: a current quote exists,
 * the quote component reports no trade error, and quotes are not loading.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions

import kotlin.jvm.internal.Lambda

internal object BridgePresenterSubscribeOnSwapFilledCheckLambda :
    Lambda<Boolean>(1), Function1<SwapState, Boolean> {
    override fun invoke(it: SwapState) =
        with(SwapStateMappingExtensions) { it.currentQuote } != null && it.swapQuoteComponentState.tradeErrorType == null && !it.swapQuoteComponentState.isLoadingQuotes
}
