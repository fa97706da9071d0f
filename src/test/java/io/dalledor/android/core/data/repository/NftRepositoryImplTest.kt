package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.model.db.dao.nft.NFTPositionDao
import io.dalledor.android.core.data.model.net.response.ResponseParser
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.data.model.ui.explore.SortingTypeUI
import io.dalledor.android.data.socket.legacy.AddressNftEventListener
import io.dalledor.android.feature.Calls
import io.reactivex.observers.BaseTestConsumer.TestWaitStrategy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import server.backend.nftItems
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// A collection's Items and Portfolio tabs, where an NFT is opened or picked to send: the /assets
// socket hands a collection's NFTs to the repository a page at a time, each page saying whether another follows.
@RunWith(RobolectricTestRunner::class)
class NftRepositoryImplTest {

    @Test
    fun `a collection's NFTs come a page at a time until the last`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val remote = socketClient(servers)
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

    // Home-screen widgets: Home looks up each placed NFT widget's NFT (SyncNFTsWidgetsUseCaseImpl); a position the
    // backend can't find gets no result, since the app's handler reads one from every answer (a null one ended the
    // app), so the next lookup's NFT is the first to reach it.
    @Test
    fun `a position that is not found reaches no handler`() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val remote = socketClient(servers)
            val answers = LinkedBlockingQueue<JSONObject>()
            remote.addressNftEventListener = Calls().fake<AddressNftEventListener>(mapOf("onReceiveAddressNftPosition" to { args -> answers += args[0] as JSONObject }))
            remote.connect()
            val nft = servers.hub.nftItems(null).first()
            remote.fetchNftPosition(nft.owner, chainSlug = nft.collection.chain, contractAddress = nft.collection.address, tokenId = "${nft.tokenId}${nft.owner}")
            remote.fetchNftPosition(nft.owner, chainSlug = nft.collection.chain, contractAddress = nft.collection.address, tokenId = nft.tokenId.toString())

            assertEquals(nft.tokenId.toString(), ResponseParser.getNftPositionResponse(answers.poll(20, TimeUnit.SECONDS)!!).getAsset().tokenId)
            remote.disconnect()
        }
    }
}
