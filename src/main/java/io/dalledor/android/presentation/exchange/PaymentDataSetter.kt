/*
 * Maps a SwapState to state.copy(paymentData), passing the stored PayWithData positionally, so it
 * fills copy's first parameter.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.PayWithData
import io.dalledor.android.data.model.ui.exchange.SwapState

internal class PaymentDataSetter(private val paymentData: PayWithData) : (SwapState) -> SwapState {
    override fun invoke(state: SwapState) = state.copy(paymentData)
}
