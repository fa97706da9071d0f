/*
 * Joins four inputs into one Triple for the button states, keeping three of them.
 */
package io.dalledor.android.presentation.exchange

import com.gojuno.koptional.None
import io.dalledor.android.data.model.ui.exchange.SwapState

object TradePresenterButtonStates : Function4<String,Boolean,None,SwapState,Triple<String,SwapState,Boolean>> {
    /**
     * The None argument is ignored, and isApproving moves to the end, so the result order is
     * balance, state, isApproving.
     */
    override fun invoke(balance: String, isApproving: Boolean, activeApprovals:None, state: SwapState) =
        Triple(balance, state, isApproving)
}
