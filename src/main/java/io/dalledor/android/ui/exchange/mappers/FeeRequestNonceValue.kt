/*
 * Converts the swap request's optional nonce to a BigDecimal; a missing nonce yields null rather
 * than zero.
 */
package io.dalledor.android.ui.exchange.mappers

import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import java.math.BigDecimal

class FeeRequestNonceValue(
    private val request: SwapInputEntity
) : () -> BigDecimal? {
    override fun invoke(): BigDecimal? =
        request.nonce?.let(BigDecimal::valueOf)
}
