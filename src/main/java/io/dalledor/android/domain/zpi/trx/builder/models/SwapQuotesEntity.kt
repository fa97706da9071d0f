/*
 * Pairs a list of quote entities with a finished flag.
 */
package io.dalledor.android.domain.zpi.trx.builder.models

data class SwapQuotesEntity(
    val quoteEntities: List<QuoteEntity>,
    val finished: Boolean,
)
