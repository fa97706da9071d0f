/*
 * Chooses the history source by connectivity. Online, it fetches a feed page for the given
 * wallets; offline, it reads their cached actions. Either way, it emits at most HISTORY_LIMIT
 * items.
 */
package io.dalledor.android.domain.history.useCase

import dagger.Lazy

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.data.socket.legacy.model.HistoryFilters

import javax.inject.Inject

class GetMyWalletsActivitiesUseCaseImpl @Inject constructor(
    private val fetchHistoryFeedUseCase: Lazy<HistoryUseCases.FetchHistoryFeedUseCase>,
    private val getCachedHistoryFeedUseCase: Lazy<HistoryUseCases.GetCachedHistoryFeedUseCase>,
    private val networkProvider: NetworkConnectivityProvider
) : HistoryUseCases.GetMyWalletsActivitiesUseCase {

    override fun invoke(accountAddressList: List<String>): Flowable<List<HistoryActionDB>> {
        // Connectivity is checked when invoke is called, not at subscription, so the chosen source
        // stays fixed for that Flowable.
        return if (networkProvider.hasInternet()) {
            // Lazy.get builds the use case only on the branch taken.
            fetchHistoryFeedUseCase.get().invoke(
                accountAddressList = accountAddressList,
                filters = HistoryFilters(),
                assetCode = null,
                chainSlug = null,
                accountAddress = null,
                nextPageCursor = null,
                shouldRefreshPendingTransactions = true,
                limit = 25
            ).map { it.items }
        } else {
            getCachedHistoryFeedUseCase.get()(accountAddressList = accountAddressList)
        }.map {
            // Cuts both sources to the first two items, so a fetched page of 25 becomes 2.
            it.take(HISTORY_LIMIT)
        }
    }

    companion object {
        private const val HISTORY_LIMIT = 2
    }
}
