/*
 * Int callback that ignores its argument and runs clickAction only when the offer is final and the
 * swap state's error permits it.
 */
package io.dalledor.android.ui.exchange.mappers

import io.dalledor.android.data.model.ui.exchange.SwapState
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.error
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils

private class SwapRateClickListener(
    private val isFinalOffer: Boolean,
    private val state: SwapState,
    private val clickAction: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // No error counts as allowed; a present error passes only when showOutputInfo is true.
        if (isFinalOffer && (state.error() == null || state.error()?.showOutputInfo == true)) {
            clickAction.invoke()
        }
    }
}
