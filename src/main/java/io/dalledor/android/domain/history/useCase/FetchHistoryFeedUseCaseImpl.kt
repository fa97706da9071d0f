/*
 * Passes one page request for the history feed to HistoryRepository and returns the repository's
 * paginated Flowable unchanged. Callers supply a single account, a list of accounts, or both. They
 * also give optional asset and chain filters, a HistoryFilters value, a next-page cursor and a
 * page size.
 */
package io.dalledor.android.domain.history.useCase

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.data.socket.legacy.model.HistoryActionsCursor
import io.dalledor.android.data.socket.legacy.model.HistoryFilters

import javax.inject.Inject

class FetchHistoryFeedUseCaseImpl @Inject constructor(
    private val historyRepository: HistoryRepository
) : HistoryUseCases.FetchHistoryFeedUseCase {
    override fun invoke(
        accountAddress: String?,
        accountAddressList: List<String>?,
        assetCode: String?,
        chainSlug: String?,
        filters: HistoryFilters,
        nextPageCursor: HistoryActionsCursor?,
        limit: Int,
        shouldRefreshPendingTransactions: Boolean
    ): Flowable<DataPagination<HistoryActionDB>> {
        // The flag changes name here, becoming shouldRefreshPendingTransactionsStatus.
        // GetMyWalletsActivitiesUseCaseImpl passes true, a null cursor and a limit of 25.
        return historyRepository.fetchHistory(
            accountAddress = accountAddress,
            accountAddressList = accountAddressList,
            assetCode = assetCode,
            chainSlug = chainSlug,
            filters = filters,
            nextPageCursor = nextPageCursor,
            limit = limit,
            shouldRefreshPendingTransactionsStatus = shouldRefreshPendingTransactions
        )
    }
}
