/*
 * Converts stored chart points to domain entities one for one, keeping list order and copying
 * timestamp and value unchanged.
 */
package io.dalledor.android.domain.tokens.mappers

import io.dalledor.android.data.tokens.db.tables.TokenChartPointDb
import io.dalledor.android.domain.tokens.models.TokenChartPointEntity

fun List<TokenChartPointDb>.mapToEntities() =
    map { chartPointDb ->
        TokenChartPointEntity(
            timestamp = chartPointDb.timestamp,
            value = chartPointDb.value
        )
    }
