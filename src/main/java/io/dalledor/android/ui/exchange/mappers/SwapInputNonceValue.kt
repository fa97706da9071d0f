/*
 * Returns the nonce of the swap input held in swap state as a BigDecimal, or null when it is
 * absent.
 */
package io.dalledor.android.ui.exchange.mappers

import io.dalledor.android.data.model.ui.exchange.SwapState
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions
import java.math.BigDecimal

class SwapInputNonceValue(
    private val state: SwapState
) : () -> BigDecimal? {
    override fun invoke(): BigDecimal? {
        // SwapStateMappingExtensions supplies swapInputEntity here; a null entity or a null nonce
        // both make the result null.
        return with(SwapStateMappingExtensions) { state.swapInputEntity }?.nonce?.let { BigDecimal.valueOf(it) }
    }
}
