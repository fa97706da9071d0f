/*
 * Holds one PayWithData and, on each call, returns a copy of the given swap state with
 * paymentReviewData set to it.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.PayWithData
import io.dalledor.android.data.model.ui.exchange.SwapState

class TradePresenterLoadedAssetsState(val payWithData: PayWithData) : Function1<SwapState, SwapState> {
    override fun invoke(p1: SwapState) = p1.copy(paymentReviewData = payWithData)
}
