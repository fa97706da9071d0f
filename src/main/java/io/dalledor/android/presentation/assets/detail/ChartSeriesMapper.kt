/*
 * Builds a chart series from the first ChartEntity's points, ordered by their first value read as
 * a Long, each cut to two values.
 */
package io.dalledor.android.presentation.assets.detail

import io.dalledor.android.core.data.realm.model.ChartEntity

object ChartSeriesMapper : (List<ChartEntity>) -> List<List<Number>> {
    override fun invoke(charts: List<ChartEntity>): List<List<Number>> {
        // first() throws on an empty list, and any entities after the first are ignored.
        return charts.first().toArray().sortedBy { point ->
            point.first().toLong()
        }.map { point ->
            listOf(point[0], point[1])
        }
    }
}
