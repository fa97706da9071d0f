/*
 * Records the selected chart period without touching the existing points or failure flags, so the
 * current points stay as they are.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.feature.token.details.state.TokenDetailsState

private class FetchChartPeriodReducer(
    private val chartPeriod: ChartPeriod
) : (TokenDetailsState) -> TokenDetailsState {

    override fun invoke(
        state: TokenDetailsState
    ): TokenDetailsState {
        return state.copy(
            chartPeriod = chartPeriod
        )
    }

}
