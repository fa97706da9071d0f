/*
 * Tests a SwapState, returning true only when its paymentReviewData is non-null.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState

internal object HasPaymentReviewData : (SwapState) -> Boolean {

    override fun invoke(it: SwapState): Boolean {
        return it.paymentReviewData != null
    }
}
