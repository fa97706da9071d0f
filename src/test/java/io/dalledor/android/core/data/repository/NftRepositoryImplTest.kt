package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.model.db.dao.nft.NFTPositionDao
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.data.model.ui.explore.SortingTypeUI
import io.dalledor.android.data.socket.legacy.RemoteDataSource
import io.dalledor.android.feature.Calls
import io.reactivex.observers.BaseTestConsumer.TestWaitStrategy
import io.socket.client.IO
import io.socket.client.Manager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import server.backend.nftItems
import java.net.URI

// Jobs 20 and 28 (a collection's Items and Portfolio tabs, where an NFT is opened or picked to send): the /assets
// socket hands a collection's NFTs to the repository a page at a time, each page saying whether another follows.
@RunWith(RobolectricTestRunner::class)
class NftRepositoryImplTest {

    @Test
    fun `a collection's NFTs come a page at a time until the last`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val options = IO.Options().apply {
                transports = arrayOf("websocket"); reconnection = false
                query = "api_token=${servers.options.apiToken}&platform=android&platform_version=400100"
            }
            val manager = Manager(URI.create(servers.socketUrl), options)
            val remote = RemoteDataSource(manager, manager.socket("/address"))
            val repository = NftRepositoryImpl(remote, Calls().fake(), NFTPositionDao(RealmManager()))
            remote.connect()
            val collection = servers.catalog.nftCollections.first().id
            val count = servers.hub.nftItems(null, collectionIds = listOf(collection)).size
            val pages = repository.observeCollectionNftList(collection).test()

            repository.fetchCollectionNfts(collection, SortingTypeUI.RECENTLY_ADDED.apiName, null, count - 1)
            pages.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 20_000)
            val first = pages.values().first()
            assertEquals(count - 1, first.items.size)
            assertTrue(first.pagination.hasMorePages)

            repository.fetchCollectionNfts(collection, SortingTypeUI.RECENTLY_ADDED.apiName, first.offset, count - 1)
            pages.awaitCount(2, TestWaitStrategy.SLEEP_10MS, 20_000)
            assertEquals(1, pages.values()[1].items.size)
            assertFalse(pages.values()[1].pagination.hasMorePages)
            remote.disconnect()
        }
    }
}
