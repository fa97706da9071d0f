/*
 * Pairs a builder request with its quote responses, stream-completion flag and any error.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

data class TrxBuilderResult(
    val request: TrxBuilderRequest,
    val trxBuilderResponse: List<QuoteResponse> = emptyList(),
    val isStreamCompleted: Boolean,
    val error: Throwable? = null,
)
