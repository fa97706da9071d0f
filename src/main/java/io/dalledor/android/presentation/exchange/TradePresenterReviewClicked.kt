/*
 * Returns a copy of the swap state with isInReview set to true, the opposite of the hide-review
 * step.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState

object TradePresenterReviewClicked : Function1<SwapState, SwapState> {
    override fun invoke(p1: SwapState) = p1.copy(isInReview = true)
}
