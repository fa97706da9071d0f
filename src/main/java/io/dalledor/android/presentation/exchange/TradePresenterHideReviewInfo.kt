/*
 * Returns a copy of the swap state with isInReview set to false and other fields unchanged.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState

object TradePresenterHideReviewInfo : Function1<SwapState, SwapState> {
    override fun invoke(p1: SwapState) = p1.copy(isInReview = false)
}
