/*
 * Bundles five history use-case contracts into one injectable holder. Each contract returns an Rx
 * stream of HistoryActionDB data: one for wallet activities, one for a single action's details,
 * one for the cached feed, one for a paged network feed, and one Completable that deletes pending
 * transactions. Each public property is backed by a dagger.Lazy, so callers read one property and
 * invoke its operator function instead of injecting each use case on its own.
 */
package io.dalledor.android.domain.history.useCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.di.getValue
import io.dalledor.android.data.socket.legacy.model.HistoryActionsCursor
import io.dalledor.android.data.socket.legacy.model.HistoryFilters
import javax.inject.Inject

class HistoryUseCases @Inject constructor(
    _fetchActionDetailsUseCase: dagger.Lazy<FetchActionDetailsUseCase>,
    _fetchHistoryFeedUseCase: dagger.Lazy<FetchHistoryFeedUseCase>,
    _getCachedHistoryFeedUseCase: dagger.Lazy<GetCachedHistoryFeedUseCase>,
    _getMyWalletsActivitiesUseCase: dagger.Lazy<GetMyWalletsActivitiesUseCase>,
    _deleteAllPendingTransactionsUseCase: dagger.Lazy<DeleteAllPendingTransactionsUseCase>
) {
    /**
     * Each property delegates to its dagger.Lazy through the imported getValue operator, and
     * Dagger's Lazy creates and caches its instance only when get() is first called.
     */
    val getMyWalletsActivitiesUseCase: GetMyWalletsActivitiesUseCase
            by _getMyWalletsActivitiesUseCase

    val fetchActionDetailsUseCase: FetchActionDetailsUseCase
            by _fetchActionDetailsUseCase

    val getCachedHistoryFeedUseCase: GetCachedHistoryFeedUseCase
            by _getCachedHistoryFeedUseCase

    val fetchHistoryFeedUseCase: FetchHistoryFeedUseCase
            by _fetchHistoryFeedUseCase

    val deleteAllPendingTransactionsUseCase: DeleteAllPendingTransactionsUseCase
            by _deleteAllPendingTransactionsUseCase

    interface GetMyWalletsActivitiesUseCase {
        operator fun invoke(accountAddressList: List<String>): Flowable<List<HistoryActionDB>>
    }

    /**
     * A single action is looked up by its id, its timestamp and the owning account address, all
     * passed as strings.
     */
    interface FetchActionDetailsUseCase {
        operator fun invoke(
            actionId: String,
            timestamp: String,
            accountAddress: String
        ): Flowable<HistoryActionDB>
    }

    /**
     * Both filters are nullable and default to null, so a caller may pass one address, a list, or
     * neither.
     */
    interface GetCachedHistoryFeedUseCase {
        operator fun invoke(
            accountAddress: String? = null,
            accountAddressList: List<String>? = null
        ): Flowable<List<HistoryActionDB>>
    }

    /**
     * Unlike the cached variant, accountAddressList, assetCode, nextPageCursor and limit have no
     * defaults and must always be passed, even when null. Pending transactions are refreshed
     * unless the caller sets the flag to false, and results arrive wrapped in DataPagination.
     */
    interface FetchHistoryFeedUseCase {
        operator fun invoke(
            accountAddress: String? = null,
            accountAddressList: List<String>?,
            assetCode: String?,
            chainSlug: String? = null,
            filters: HistoryFilters = HistoryFilters(),
            nextPageCursor: HistoryActionsCursor?,
            limit: Int,
            shouldRefreshPendingTransactions: Boolean = true
        ): Flowable<DataPagination<HistoryActionDB>>
    }

    /**
     * The Completable only signals success or error and carries no value.
     */
    interface DeleteAllPendingTransactionsUseCase {
        operator fun invoke(): Completable
    }
}
