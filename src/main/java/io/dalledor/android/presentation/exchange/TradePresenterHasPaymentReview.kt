/*
 * Returns true when the swap state holds paymentReviewData, and false when that field is null.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState

object TradePresenterHasPaymentReview : Function1<SwapState,Boolean> {
    override fun invoke(it: SwapState) = it.paymentReviewData != null
}
