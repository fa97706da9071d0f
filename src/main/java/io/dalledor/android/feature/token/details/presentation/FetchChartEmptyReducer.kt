/*
 * Handles an empty chart result by flagging failure only when no points are shown yet; for
 * example, 30 cached points keep the flag false.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.feature.token.details.state.TokenDetailsState

private object FetchChartEmptyReducer :
    (TokenDetailsState, String) -> TokenDetailsState {

    override fun invoke(
        state: TokenDetailsState,
        message: String
    ): TokenDetailsState {
        return state.copy(
            chartFetchingFailed = state.chartPoints.isEmpty()
        )
    }
}
