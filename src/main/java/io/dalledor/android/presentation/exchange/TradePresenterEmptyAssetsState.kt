/*
 * Returns a copy of the swap state with paymentReviewData set to null and all other fields kept.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState

object TradePresenterEmptyAssetsState : Function1<SwapState, SwapState> {
    override fun invoke(p1: SwapState) = p1.copy(paymentReviewData = null)

}
