/*
 * Turns a stored NFTAsset into the price summary shown for one NFT, and adds a quantity text
 * property on AddressNFTAsset. The map function takes the floor price, or the buy-now price when
 * there is none, and formats it in ether with the asset's payment token. It also builds a buy-now
 * text that respects balance hiding and fills the collection and name fields, using unknown
 * strings when data is missing.
 */
package io.dalledor.android.ui.portfolio.nft.mappers

import io.dalledor.android.R
import io.dalledor.android.core.data.model.collectionDetailsScreenUnsupportedContracts
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.model.ui.nfts.NftPriceInfoUI
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.data.settings.models.Currency

object NftAssetMapper {
    fun map(
        asset: NFTAsset,
        resourceManager: ResourceManager,
        isBalanceHidden: Boolean
    ): NftPriceInfoUI {
        val floorPrice = asset.floorPrice ?: asset.buyNowPrice
        val totalFloorPrice: Double? = asset.totalFloorPrice
        val buyNowPrice: Double? = asset.buyNowPrice
        val unknownNft = resourceManager.getString(R.string.unknown)
        val priceIsUnknown = floorPrice == null
        // In this branch floorPrice is non-null, so the 0.0 fallback never applies. If
        // formatBalanceUsd returns null, the unknown string is used instead.
        val floorPriceValueText = if (!priceIsUnknown) {
            (floorPrice ?: 0.0).formatBalanceUsd(
                currency = Currency.ETHER,
                paymentToken = asset.paymentToken
            ) ?: unknownNft
        } else {
            unknownNft
        }

        // A missing buy-now price is formatted as 0.0. The UI learns whether to show this text
        // from isBuyNowPriceVisible.
        val buyNowText = ValueTextsMapper.mapFiatValueToText(
            buyNowPrice ?: 0.0,
            resourceManager,
            Currency.ETHER,
            isBalanceHidden,
            false
        )
        val assetCollectionIconUrl = asset.info?.collection?.iconUrl
        val collectionName = asset.info?.collection?.name
        // An empty name falls back to unknown_nft, just as a null name does.
        val nftName = asset.name?.takeIf { it.isNotEmpty() }
            ?: resourceManager.getString(R.string.unknown_nft)
        // The arrow is shown only when chainId equals "ethereum" exactly.
        val addLinkToCollection = asset.chainId == "ethereum"

        // hasOnlyBuyNowPrice reads asset.floorPrice, not the local floorPrice, which has already
        // fallen back to buy-now. For example, a null floor with a buy-now price of 0.5 gives
        // true, and the 0.5 is also shown as the NFT price.
        return NftPriceInfoUI(
            collectionIcon = assetCollectionIconUrl,
            collectionName = collectionName,
            formattedBuyNowPrice = buyNowText,
            formattedNftPrice = floorPriceValueText,
            nftName = nftName,
            hasOnlyBuyNowPrice = asset.floorPrice == null && buyNowPrice != null,
            isBuyNowPriceVisible = buyNowPrice != null,
            displayArrow = addLinkToCollection
        )
    }

    /**
     * The value is recomputed on every read: the result of getNormalizedValue is converted to
     * Double and passed to formatQuantity with an argument of 1.
     */
    val AddressNFTAsset.quantityWithSymbol: String
        get() = getNormalizedValue().toDouble().formatQuantity(1)
}
