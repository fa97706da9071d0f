/*
 * Produces a copy of the given SwapState with paymentReviewData replaced by the PayWithData
 * captured at construction, while all other fields stay as they were in the input.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.PayWithData
import io.dalledor.android.data.model.ui.exchange.SwapState

internal class SwapStatePaymentUpdater(
    private val paymentData: PayWithData,
) : (SwapState) -> SwapState {

    override fun invoke(newState: SwapState): SwapState {
        return newState.copy(
            paymentReviewData = paymentData,
        )
    }
}
