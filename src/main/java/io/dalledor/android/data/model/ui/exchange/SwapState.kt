/*
 * Combines the optional payment review data, the quote component state and the review flag into
 * one immutable swap state.
 */
package io.dalledor.android.data.model.ui.exchange

import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponentState

data class SwapState(
    val paymentReviewData: PayWithData? = null,
    val swapQuoteComponentState: QuoteComponentState = QuoteComponentState(),
    val isInReview: Boolean = false,
)
