/*
 * Holds a protocol fee: a base percentage, a second percentage, an optional token and an amount.
 */
package io.dalledor.android.domain.zpi.trx.builder.models

import io.dalledor.android.domain.tokens.models.TokenShortEntity

data class ProtocolFeeEntity(
    val basePercentage: Double,
    val percentage: Double,
    val fungible: TokenShortEntity?,
    val amount: AmountEntity,
)
