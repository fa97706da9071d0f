/*
 * Drives HistoryViewModel in SearchAccountHistory mode with the fetch-feed use case replaced by an
 * object that records each request and returns generated HistoryActionDB rows, so the tests can
 * check both what the screen shows and what it asked for. viewModel() builds everything else from
 * a LocalAccounts repository, real resources and mappers, and fakes, with the network fake
 * reporting internet. Tests send actions through handle and wait on the state flow for the
 * expected state.
 */
package io.dalledor.android.feature.history

import com.github.terrakok.cicerone.Cicerone
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.interactor.GetTransactionsInteractor
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.data.socket.legacy.model.HistoryActionsCursor
import io.dalledor.android.data.socket.legacy.model.HistoryFilters
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase
import io.dalledor.android.domain.history.useCase.HistoryUseCases
import io.dalledor.android.domain.useCasesOf
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.history.mapper.HistoryUIStateMapper
import io.dalledor.android.navigation.models.HistoryMode
import io.dalledor.android.ui.mappers.HistoryActionUIItemMapper
import io.reactivex.Flowable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Transaction history search: a typed query asks the feed for that wallet's actions
// matching it, with a fresh feed each time; a blank query clears the results without asking.
@RunWith(RobolectricTestRunner::class)
class HistorySearchTest {

    private val address = "0x70997970c51812dc3a010c7d01b50e0d17dc79c8"
    /**
     * Account address and filters of each request, in order.
     */
    private val asked = mutableListOf<Pair<String?, HistoryFilters>>()

    private val feed = object : HistoryUseCases.FetchHistoryFeedUseCase {
        override fun invoke(
            accountAddress: String?, accountAddressList: List<String>?, assetCode: String?, chainSlug: String?,
            filters: HistoryFilters, nextPageCursor: HistoryActionsCursor?, limit: Int, shouldRefreshPendingTransactions: Boolean,
        ): Flowable<DataPagination<HistoryActionDB>> {
            asked += accountAddress to filters
            // One row whose id is the query plus "-1", so "swap" gives "swap-1".
            val item = HistoryActionDB("${filters.searchQuery}-1", address, "2024-01-01T00:00:00Z", 0L, false, null, null, null, null)
            // Flowable.just emits one page and completes, and sets no next cursor.
            return Flowable.just(DataPagination(mutableListOf(item)))
        }
    }

    /**
     * Each view model gets its own Calls and LocalAccounts, so recordings do not carry over
     * between builds.
     */
    private fun viewModel(feed: HistoryUseCases.FetchHistoryFeedUseCase): HistoryViewModel {
        val calls = Calls()
        val accounts = LocalAccounts(calls = calls)
        val resources = ResourceManagerImpl(accounts.app)
        // The chains repository answers any codes with no chain info.
        val chains = GetAllAvailableChainsUseCase(calls.fake<ChainsRepository>(mapOf("getChainInfoListByCodes" to { _ -> emptyList<Any>() })))
        return HistoryViewModel(
            address, null, HistoryMode.SearchAccountHistory, null,
            useCasesOf<HistoryUseCases>("fetchHistoryFeedUseCase" to feed),
            chains, GetTransactionsInteractor(calls.fake<HistoryRepository>(), accounts.repository), GetAccountInteractor(accounts.repository),
            calls.fake(), calls.fake(), Cicerone.create().router, calls.fake(), resources,
            calls.fake(mapOf("hasInternet" to { _ -> true })),
            HistoryUIStateMapper(resources, HistoryActionUIItemMapper(chains, calls.fake()), accounts.repository),
        )
    }

    @Test
    fun `a query fetches its matches and a blank one clears them`() = runBlocking {
        val viewModel = viewModel(feed)

        viewModel.handle(HistoryAction.SearchQueryChanged("swap"))
        // Waits for a loaded state that has rows.
        val found = withTimeout(5_000) { viewModel.container.stateFlow.first { !it.isLoading && it.historyFeed.items.isNotEmpty() } }
        assertEquals(listOf("swap-1"), found.historyFeed.items.map { it.id })
        // Exactly one request, for this wallet with the query "swap".
        assertEquals(listOf(address to "swap"), asked.map { it.first to it.second.searchQuery })

        viewModel.handle(HistoryAction.SearchQueryChanged("  "))
        val cleared = withTimeout(5_000) { viewModel.container.stateFlow.first { it.historyFeed.items.isEmpty() } }
        // The blank query is still stored as typed.
        assertEquals("  ", cleared.filters.searchQuery)
        // Still one request: the blank query cleared the results without fetching.
        assertEquals(1, asked.size)
    }

    @Test
    fun `a refresh after a full page asks for the first page again and stops refreshing`() = runBlocking {
        val cursors = mutableListOf<HistoryActionsCursor?>()
        val pages = object : HistoryUseCases.FetchHistoryFeedUseCase {
            override fun invoke(
                accountAddress: String?, accountAddressList: List<String>?, assetCode: String?, chainSlug: String?,
                filters: HistoryFilters, nextPageCursor: HistoryActionsCursor?, limit: Int, shouldRefreshPendingTransactions: Boolean,
            ): Flowable<DataPagination<HistoryActionDB>> {
                cursors += nextPageCursor
                // The page number is the count of requests so far: 1 for the search, 2 for the
                // refresh.
                val page = cursors.size
                // A full page of limit rows, with ids such as "page1-1".
                val items = (1..limit).map { HistoryActionDB("page$page-$it", address, "2024-01-01T00:00:00Z", 0L, false, null, null, null, null) }
                // Sets a next cursor built from the page's last row id, so the feed looks as if it
                // has more pages.
                return Flowable.just(DataPagination(items.toMutableList()).apply { updateNextCursor(HistoryActionsCursor("page$page-$limit", "1704067200")) })
            }
        }
        val viewModel = viewModel(pages)

        viewModel.handle(HistoryAction.SearchQueryChanged("swap"))
        withTimeout(5_000) { viewModel.container.stateFlow.first { !it.isLoading && it.historyFeed.items.isNotEmpty() } }
        viewModel.handle(HistoryAction.Refresh)
        val refreshed = withTimeout(5_000) {
            // A page-2 row means the refresh's response has been applied.
            viewModel.container.stateFlow.first { state -> state.historyFeed.items.any { it.id.startsWith("page2-") } }
        }
        // Both requests carry a null cursor, so the refresh starts again from the first page and
        // ignores the next cursor.
        assertEquals(listOf<HistoryActionsCursor?>(null, null), cursors)
        // Once the page is applied, the refresh indicator and loading are both cleared.
        assertEquals(false, refreshed.isRefreshing)
        assertEquals(false, refreshed.isLoading)
    }
}
