/*
 * Holds an amount as a quantity string, with optional numeric and USD values.
 */
package io.dalledor.android.domain.zpi.trx.builder.models

data class AmountEntity(
    val quantity: String,
    val value: Double?,
    val usdValue: Double?,
)
