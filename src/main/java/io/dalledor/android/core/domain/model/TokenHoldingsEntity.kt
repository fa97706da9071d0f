/*
 * Display strings for a token holding: an optional fiat value, a quantity and a hidden flag.
 */
package io.dalledor.android.core.domain.model

data class TokenHoldingsEntity(
    val formattedFiatValue: String?,
    val formattedQuantity: String,
    val isHidden: Boolean
)
