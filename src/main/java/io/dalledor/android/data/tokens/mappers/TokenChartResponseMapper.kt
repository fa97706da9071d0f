/*
 * Turns a chart response into database rows tagged with the given token and period, keeping only
 * points that have both a timestamp and a value.
 */
package io.dalledor.android.data.tokens.mappers

import io.dalledor.android.data.tokens.db.tables.TokenChartPointDb
import io.dalledor.android.data.tokens.net.responses.TokenChartResponse

internal object TokenChartResponseMapper {

    fun TokenChartResponse.mapToDbs(
        tokenId: String,
        periodApiValue: String,
    ): List<TokenChartPointDb> {
        // A null points list yields no rows, and the filter makes the later non-null assertions
        // hold, so incomplete points are dropped instead of throwing.
        return (points ?: emptyList())
            .filter { it.timestamp != null && it.value != null }
            .map {
                TokenChartPointDb(
                    tokenId = tokenId,
                    periodApiValue = periodApiValue,
                    timestamp = it.timestamp!!,
                    value = it.value!!,
                )
            }
    }
}
