/*
 * Stores a new set of chart points, each an inner list of numbers, and clears the chart failure
 * flag.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.feature.token.details.state.TokenDetailsState

private class ObserveChartDataReducer(
    private val chartPoints: List<List<Number>>
) : (TokenDetailsState) -> TokenDetailsState {

    override fun invoke(
        state: TokenDetailsState
    ): TokenDetailsState {
        return state.copy(
            chartPoints = chartPoints,
            chartFetchingFailed = false
        )
    }
}
