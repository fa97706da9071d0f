/*
 * A SwapState consumer that ignores its input and has no effect.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState

object TradePresenterFormFilledNoop : Function1<SwapState,Unit> {
    override fun invoke(p1: SwapState) {}
}
