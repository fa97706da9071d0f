/*
 * Builds a data loading state and a chart loading state from a pair of refresh tuples.
 */
package io.dalledor.android.presentation.assets.detail

import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.ui.legacy.base.ChartLoadingState
import io.dalledor.android.core.ui.legacy.base.DataLoadingState

object RefreshStateMapper : (Pair<Pair<String, Boolean>,
        Triple<String, ChartPeriod, Boolean>>) -> Pair<DataLoadingState, ChartLoadingState> {
    override fun invoke(states: Pair<Pair<String, Boolean>,
            Triple<String, ChartPeriod, Boolean>>): Pair<DataLoadingState, ChartLoadingState> {
        // Only the Strings are dropped: ((s, true), (s, p, false)) yields DataLoadingState(true)
        // and ChartLoadingState(p, false).
        return Pair(first = DataLoadingState(states.first.second),
                second = ChartLoadingState(states.second.second,
                        states.second.third))
    }
}
