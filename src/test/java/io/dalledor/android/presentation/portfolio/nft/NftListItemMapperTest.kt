/*
 * Maps AddressNftEntity values to tiles using a Recorder-backed ResourceManager whose getString
 * returns "s" followed by the resource id. This lets the assertions tell a string lookup from raw
 * entity data. The chain lookup offers only ChainInfo.eth. The nft() helper fixes every field
 * except the name, the amount and the tags.
 */
package io.dalledor.android.presentation.portfolio.nft

import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.MediaType
import io.dalledor.android.core.data.model.ui.NftMediaUi
import io.dalledor.android.core.domain.model.AddressNftEntity
import io.dalledor.android.core.domain.model.NftAssetEntity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.domain.chains.useCase.GetChainSupportsNftsUseCase
import io.dalledor.android.presentation.Recorder
import io.dalledor.data.settings.models.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

// Browsing NFTs: each NFT a wallet holds becomes a tile with its name (or "unknown"), its
// collection, its price in the chosen currency and, for more than one copy, the count.
class NftListItemMapperTest {

    /**
     * Any ResourceManager call other than getString returns null.
     */
    private val resources = Recorder().of<ResourceManager> { name, args -> if (name == "getString") "s${args[0]}" else null }
    private val chains = object : GetChainSupportsNftsUseCase {
        override fun invoke() = listOf(ChainInfo.eth)
    }
    private val mapper = NftListItemMapper(resources) { chains }

    private fun nft(name: String, amount: String, tags: List<String>? = null) = AddressNftEntity(
        id = "nft-1", collectionId = "c-1", amountStr = amount, ownerAddress = "0xowner",
        assetEntity = NftAssetEntity(
            id = "a-1", assetCode = "code", nftName = name, collectionName = "Apes", tokenContract = "0xc0ffee",
            price = 1.5, convertedPrice = 4200.0, paymentToken = null,
            mediaPreview = NftMediaUi("https://media/1.png", MediaType.Image),
            mediaDetail = NftMediaUi("https://media/1.png", MediaType.Image),
            tags = tags, mediaType = MediaType.Image,
        ),
        chainCode = ethereumChainCode, tokenId = "7", contractAddress = "0xc0ffee",
    )

    @Test
    fun `a held NFT becomes a tile`() {
        // The empty name falls back to the unknown_nft string, and the amount of 3 shows as the
        // count. The tags #dna and #primary set isPrimaryDna. In USD the value comes from
        // convertedPrice 4200.0 and reads $4,200.00.
        val ui = mapper.map(nft("", "3", listOf("#dna", "#primary")), true, Currency.USD) {}
        assertEquals("s${R.string.unknown_nft}", ui.titleText)
        assertEquals("Apes", ui.subtitleText)
        assertEquals("3", ui.numberText)
        assertEquals("$4,200.00", ui.valueText.toString())
        assertTrue(ui.isPrimaryDna)
        assertEquals(ChainInfo.eth.iconURL, ui.chainIconUrl)

        // With an amount of 1, numberText is null. A non-empty name is used as given.
        val single = mapper.map(nft("Ape #7", "1"), false, Currency.USD) {}
        assertEquals("Ape #7", single.titleText)
        assertNull(single.numberText)
    }

    @Test
    fun `a price under one ether keeps its decimals on the tile`() {
        val held = nft("Lantern #4", "1")
        // Only price changes, to 0.05. In ETHER the tile reads Ξ0.05, whereas in USD it showed
        // convertedPrice, so the value's source depends on the currency.
        val ui = mapper.map(held.copy(assetEntity = held.assetEntity.copy(price = 0.05)), false, Currency.ETHER) {}
        assertEquals("Ξ0.05", ui.valueText.toString())
    }
}
