/*
 * Builds UI models for the NFTs held by an address: one NFT cell at a time, and a portfolio
 * summary whose value is the sum of floor prices.
 */
package io.dalledor.android.ui.explore.collectiondetails.mappers

import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.explore.NftDetailsUI
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.ui.components.legacy.models.PortfolioDetailsUI
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.data.settings.models.Currency

object AddressNFTAssetMapper {
    /**
     * NFTAssetMapper.map always returns Success, so the cast holds. The price title and price text
     * are hidden for owned NFTs.
     */
    fun map(nft: AddressNFTAsset): NftDetailsUI =
        (NFTAssetMapper.map(nft.getAsset()) as NftDetailsUI.Success).copy(
            currentPriceTitleVisible = false,
            priceTextVisible = false
        )

    fun map(
        avatarDtoUi: AvatarUI?,
        nfts: List<AddressNFTAsset>,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager
    ): PortfolioDetailsUI {
        // NFTs without a floor price add 0.0. For example, floors of 1.5, null and 0.5 give 2.0.
        val value = nfts.sumOf { it.getAsset().floorPrice ?: 0.0 }
        // A total of exactly zero, from an empty list or from no known floor prices, shows
        // "unknown" and ignores isBalanceHidden.
        val valueTitle = if (value == 0.0) {
            resourceManager.getString(R.string.unknown)
        } else {
            ValueTextsMapper.mapFiatValueToText(value, resourceManager, Currency.ETHER, isBalanceHidden)
        }

        val info = resourceManager.getString(R.string.total_value_by_floor_price)
        // The count includes NFTs that have no floor price.
        val nftCount = nfts.size
        return PortfolioDetailsUI(avatarDtoUi, valueTitle, info, nftCount)
    }
}
