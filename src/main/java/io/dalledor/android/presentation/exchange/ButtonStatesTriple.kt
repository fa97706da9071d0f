/*
 * Combines four inputs into one Triple, dropping the None signal and reordering them so the
 * SwapState sits between the input string and the approval flag.
 */
package io.dalledor.android.presentation.exchange

import com.gojuno.koptional.None
import io.dalledor.android.data.model.ui.exchange.SwapState

internal object ButtonStatesTriple : (String, Boolean, None, SwapState) -> Triple<String, SwapState, Boolean> {
    override fun invoke(
        input: String,
        isApproving: Boolean,
        none: None,
        state: SwapState,
    ): Triple<String, SwapState, Boolean> = Triple(input, state, isApproving)
}
