/*
 * One mapped stream line: its kind, parsed quotes, raw text.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

data class StreamEvent(
    val eventType: EventType,
    val data: List<QuoteResponse> = listOf(),
    val rawMessage: String
)
