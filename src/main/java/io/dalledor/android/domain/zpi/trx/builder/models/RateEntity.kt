/*
 * Pairs a rate value with a symbol; QuoteEntity holds a list of these.
 */
package io.dalledor.android.domain.zpi.trx.builder.models

data class RateEntity(
    val value: Double,
    val symbol: String,
)
