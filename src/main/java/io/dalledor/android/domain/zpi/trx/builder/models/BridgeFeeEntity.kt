/*
 * Pairs a bridge fee amount with its token, which may be null.
 */
package io.dalledor.android.domain.zpi.trx.builder.models

import io.dalledor.android.domain.tokens.models.TokenShortEntity

data class BridgeFeeEntity(
    val fungible: TokenShortEntity?,
    val amount: AmountEntity,
)
