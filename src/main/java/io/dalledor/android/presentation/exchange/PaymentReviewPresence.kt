/*
 * Predicate that is true exactly when the state's paymentReviewData is non-null.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState

internal object PaymentReviewPresence : (SwapState) -> Boolean {
    override fun invoke(it: SwapState) = it.paymentReviewData != null
}
