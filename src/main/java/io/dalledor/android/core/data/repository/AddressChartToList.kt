package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.realm.model.ChartEntity

/**
 * Wraps a chart into a single-element list.
 */
internal object AddressChartToList : Function1<ChartEntity, List<ChartEntity>> {
    /**
     * Lets a single chart stream feed consumers that expect a list.
     */
    override fun invoke(it: ChartEntity) = listOf(it)
}
