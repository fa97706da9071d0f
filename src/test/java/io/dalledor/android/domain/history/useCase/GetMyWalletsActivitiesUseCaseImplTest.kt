/*
 * Drives GetMyWalletsActivitiesUseCaseImpl with fakes made by Calls: a feed use case and a cache
 * use case that each return five actions whose ids carry their source, and a connectivity provider
 * whose answer is fixed for each run, so the returned ids show which source was read and how many
 * were kept.
 */
package io.dalledor.android.domain.history.useCase

import dagger.Lazy
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.feature.Calls
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Test

// History: the wallets' recent activity comes from the feed when online, from the cache when
// offline, and is cut to the two latest actions either way.
class GetMyWalletsActivitiesUseCaseImplTest {

    /**
     * Ids run from prefix1 to prefix5 in list order, so keeping the latest two yields prefix1 and
     * prefix2.
     */
    private fun actions(prefix: String) = (1..5).map { HistoryActionDB().apply { id = "$prefix$it" } }

    @Test
    fun `activities come from feed online, cache offline, two at most`() {
        val calls = Calls()
        val feed = calls.fake<HistoryUseCases.FetchHistoryFeedUseCase>(mapOf("invoke" to { _ -> Flowable.just(DataPagination(actions("feed").toMutableList())) }))
        val cache = calls.fake<HistoryUseCases.GetCachedHistoryFeedUseCase>(mapOf("invoke" to { _ -> Flowable.just(actions("cache")) }))
        // A fresh use case is built for each run, so the online flag is the only difference; the
        // first emission is mapped to ids.
        fun activities(online: Boolean) = GetMyWalletsActivitiesUseCaseImpl(
            Lazy { feed }, Lazy { cache },
            calls.fake<NetworkConnectivityProvider>(mapOf("hasInternet" to { _ -> online })),
        )(listOf("0xa")).blockingFirst().map { it.id }

        assertEquals(listOf("feed1", "feed2"), activities(online = true))
        // Calls records every invoke on its fakes; the first recorded one, the online run's feed
        // call, carries 25 as its argument at position 6.
        assertEquals(25, calls.named("invoke").first()[6])
        assertEquals(listOf("cache1", "cache2"), activities(online = false))
    }
}
