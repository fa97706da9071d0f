/*
 * Installs a fetched history page as the feed, replacing the previous pagination object, then ends
 * loading with no failure.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.feature.token.details.state.TokenDetailsState

/**
 * The pagination passed in becomes the state's feed unchanged, so it must already hold every entry
 * that should be shown.
 */
private class FetchHistoryPageReducer(
    private val pagination:DataPagination<HistoryActionDB>
) : (TokenDetailsState) -> TokenDetailsState {

    override fun invoke(
        state: TokenDetailsState
    ): TokenDetailsState {
        return state.copy(
            historyFeed = pagination,
            isHistoryFeedInFetchingState = false,
            historyFeedFetchingFailed = false
        )
    }
}
