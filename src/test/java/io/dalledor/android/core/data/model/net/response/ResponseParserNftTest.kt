/*
 * Feeds the parser a single audio NFT with no preview URL plus hand-built page metadata, and
 * checks the page numbers and media preview it derives.
 */
package io.dalledor.android.core.data.model.net.response

import io.dalledor.android.core.data.model.ui.MediaType
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.MediaInfo
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.data.realm.model.NFTCollection
import io.dalledor.android.core.data.realm.model.NFTInfo
import io.dalledor.android.data.prefs.models.NFTPriceType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A wallet's NFT page as the parser reads it: the page number from the cursor, more pages while the
// server names a next cursor, and audio without its own picture shown with the collection's icon.
@RunWith(RobolectricTestRunner::class)
class ResponseParserNftTest {

    /**
     * Metadata as the server sends it: the current cursor, the next one, and a fixed limit of 20
     * NFTs a page.
     */
    private fun meta(cursor: Int, next: Int) =
        JSONObject("""{"meta":{"cursor":$cursor,"next_cursor":$next,"nft_limit":20}}""")

    private fun song() = AddressNFTAsset(
        amount = "1",
        mAsset = NFTAsset(
            assetCode = "0xabc:7",
            chainId = "ethereum",
            previewMediaInfo = MediaInfo(type = "audio/mpeg"),
            info = NFTInfo(collection = NFTCollection(name = "Tunes", iconUrl = "https://img.example/tunes.png")),
        ),
    ).apply { ownerAddress = "0xowner" }

    @Test
    fun `page follows the cursor and paging ends without a next cursor`() {
        val page = ResponseParser.makeAddressNFTDataPagination(listOf(song()), meta(40, 60), NFTPriceType.FLOOR_PRICE)
        // With cursor 40 and a limit of 20, the parser reports page 3, and with one item a total
        // of 41.
        assertEquals(3, page.pagination.page)
        assertEquals(41, page.pagination.total)
        assertTrue(page.pagination.hasMorePages)
        // A next cursor of -1 means no more pages, here with an empty item list.
        assertFalse(ResponseParser.makeAddressNFTDataPagination(emptyList(), meta(60, -1), NFTPriceType.FLOOR_PRICE).pagination.hasMorePages)
    }

    @Test
    fun `audio without a picture shows the collection icon`() {
        val entity = ResponseParser.makeAddressNFTDataPagination(listOf(song()), meta(0, 0), NFTPriceType.FLOOR_PRICE).items.single()
        // The id is the asset code followed directly by the owner address: "0xabc:7" + "0xowner".
        assertEquals("0xabc:70xowner", entity.id)
        assertEquals(MediaType.Audio, entity.assetEntity.mediaPreview.mediaType)
        // The audio preview has no URL of its own, so the collection's icon URL is used while the
        // type stays audio.
        assertEquals("https://img.example/tunes.png", entity.assetEntity.mediaPreview.url)
    }
}
