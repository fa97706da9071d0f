/*
 * A loading state with id 2 that also carries a chart period, and the period takes part in
 * equality.
 */
package io.dalledor.android.core.ui.legacy.base

import io.dalledor.android.core.data.realm.model.ChartPeriod

class ChartLoadingState(val period: ChartPeriod, isLoaded: Boolean = false) :
    LoadingState(id = 2, isLoaded = isLoaded) {

    override fun equals(other: Any?): Boolean {
        return other is ChartLoadingState && period == other.period && super.equals(other)
    }

}
