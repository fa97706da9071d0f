/*
 * Holds a swap's network fee: a free flag, an optional token and an amount.
 */
package io.dalledor.android.domain.zpi.trx.builder.models

import io.dalledor.android.domain.tokens.models.TokenShortEntity

data class NetworkFeeSwapEntity(
    val free: Boolean,
    val fungible: TokenShortEntity?,
    val amount: AmountEntity,
)
