/*
 * Reducer that records a newly chosen chart period.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

class ChartPeriodReducer(
    private val chartPeriod: ChartPeriod
) : (AccountTokenListState) -> AccountTokenListState {

    override fun invoke(reduceState: AccountTokenListState): AccountTokenListState {
        // The chart is cleared to null in the same copy, so the state never pairs the new period
        // with the old period's data.
        return reduceState.copy(
            chart = null,
            selectedChartPeriod = chartPeriod
        )
    }
}
