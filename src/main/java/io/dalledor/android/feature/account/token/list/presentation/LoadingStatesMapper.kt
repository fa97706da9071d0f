/*
 * Turns a pair of raw loading inputs into the UI pair of loading states: the first element becomes
 * a DataLoadingState and the second a ChartLoadingState.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.ui.legacy.base.ChartLoadingState
import io.dalledor.android.core.ui.legacy.base.DataLoadingState

internal object LoadingStatesMapper : (Pair<Pair<String, Boolean>, Triple<String, ChartPeriod, Boolean>>) -> Pair<DataLoadingState, ChartLoadingState> {
    override fun invoke(
        data: Pair<Pair<String, Boolean>, Triple<String, ChartPeriod, Boolean>>
    ): Pair<DataLoadingState, ChartLoadingState> {
        val dataLoadingState = data.first
        val chartLoadingState = data.second
        // The String in each input element is dropped; only the Boolean reaches DataLoadingState.
        val dataLoading = DataLoadingState(dataLoadingState.second)
        // The period and flag are passed in order, so an input triple of (any string, period,
        // true) gives ChartLoadingState(period, true).
        val chartLoading = ChartLoadingState(
            chartLoadingState.second,
            chartLoadingState.third
        )
        return dataLoading to chartLoading
    }
}
