/*
 * Feeds NFTCollectionResponse values through NftCollectionResponseMapper and checks the header
 * figures it formats, once with marketplace data and once with none.
 */
package io.dalledor.android.ui.explore.collectiondetails.mappers

import io.dalledor.android.core.data.model.net.response.MarketplaceDataResponse
import io.dalledor.android.core.data.model.net.response.NFTCollectionResponse
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.Calls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A collection's header (explore's NFT collections): counts are shortened with the ordinals, a
// zero or missing floor price and every missing figure show "-".
@RunWith(RobolectricTestRunner::class)
class NftCollectionResponseMapperTest {

    /**
     * Only getStringArray is faked: it supplies the suffixes K, M, B and T that shortened counts
     * end with.
     */
    private val resources = Calls().fake<ResourceManager>(mapOf("getStringArray" to { _ -> arrayOf("K", "M", "B", "T") }))

    private fun collection(market: MarketplaceDataResponse?) =
        NFTCollectionResponse("c1", "slug", null, "about", "icon", "banner", "ETH", false, market)

    @Test
    fun `counts are shortened and a zero floor price shows a dash`() {
        // A floor price of 0.0 reads as a dash, while 1,500,000 and 2,500 shorten to 1.5M and
        // 2.5K.
        val ui = NftCollectionResponseMapper.mapToNftCollectionDetailsUI(
            collection(MarketplaceDataResponse(0.0, 1_500_000, 2_500, 12.5, null, null)), resources
        )
        assertEquals("-", ui.floorPrice)
        assertEquals("1.5M", ui.formattedNftsCount)
        assertEquals("2.5K", ui.formattedOwnersCount)
        assertNotEquals("-", ui.formattedVolume24h)
        assertEquals("", ui.name)
        assertEquals("icon", ui.iconUrl)
    }

    @Test
    fun `without marketplace data every figure is a dash`() {
        // A null marketplace makes all four figures fall back to a dash, floor price and volume as
        // well as the counts.
        val ui = NftCollectionResponseMapper.mapToNftCollectionDetailsUI(collection(null), resources)
        assertEquals(listOf("-", "-", "-", "-"), listOf(ui.floorPrice, ui.formattedVolume24h, ui.formattedNftsCount, ui.formattedOwnersCount))
    }
}
