/*
 * Tells whether the first chart entity has points, judged from its raw JSON text.
 */
package io.dalledor.android.presentation.assets.detail

import io.dalledor.android.core.data.realm.model.ChartEntity

object HasChartPoints : (List<ChartEntity>) -> Boolean {
    override fun invoke(charts: List<ChartEntity>): Boolean {
        // isNotEmpty guards first(); only the exact text [] counts as having no points.
        return charts.isNotEmpty() && charts.first().chartPointsJson.let { json -> json != "[]" }
    }
}
