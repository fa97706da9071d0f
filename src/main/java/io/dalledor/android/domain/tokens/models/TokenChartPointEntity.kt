/*
 * One point on a token chart: a timestamp and its value.
 */
package io.dalledor.android.domain.tokens.models

data class TokenChartPointEntity(
    val timestamp: Long,
    val value: Double,
)
