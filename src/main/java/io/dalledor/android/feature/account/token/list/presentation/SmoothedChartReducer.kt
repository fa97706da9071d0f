/*
 * Reducer that stores a smoothed chart series.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

class SmoothedChartReducer(
    private val smoothedArray: List<List<Number>>,
    private val isAggregationInProgress: Boolean
) : (AccountTokenListState) -> AccountTokenListState {

    override fun invoke(reduceState: AccountTokenListState): AccountTokenListState {
        // isChartAggregated is the inverse of the in-progress flag, so a series delivered while
        // aggregation still runs is marked not aggregated.
        return reduceState.copy(
            chart = smoothedArray,
            isChartAggregated = !isAggregationInProgress
        )
    }
}
