/*
 * Unlike the fetch variant, this flags the chart as failed every time, even when points are
 * already held; the message is ignored.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.feature.token.details.state.TokenDetailsState

private object ObserveChartEmptyReducer :
    (TokenDetailsState, String) -> TokenDetailsState {

    override fun invoke(
        state: TokenDetailsState,
        message: String
    ): TokenDetailsState {
        return state.copy(
            chartFetchingFailed = true
        )
    }
}
