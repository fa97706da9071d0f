/*
 * Accepts a SwapState and does nothing with it, returning Unit.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState

internal object SwapForFilledEventsNoOp : (SwapState) -> Unit {
    override fun invoke(state: SwapState) = Unit
}
