/*
 * Formats a collection response for the details header. The floor price, 24h volume, NFT count and
 * owner count become short strings that use the ordinals suffix array, and any missing value shows
 * "-".
 */
package io.dalledor.android.ui.explore.collectiondetails.mappers

import io.dalledor.android.R
import io.dalledor.android.core.data.model.net.response.NFTCollectionResponse
import io.dalledor.android.core.extensions.formatBalanceUsdShort
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.model.ui.explore.NftCollectionDetailsUI
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.shortenQuantity

object NftCollectionResponseMapper {

    fun mapToNftCollectionDetailsUI(
        response: NFTCollectionResponse,
        resourceManager: ResourceManager
    ): NftCollectionDetailsUI {
        val ordinals = resourceManager.getStringArray(R.array.number_ordinals)
        // A null floor price maps to null and then to "-". A zero floor price also becomes "-",
        // and any other value is formatted in the collection's payment token.
        val floorPrice = response.marketplaceData?.floorPrice?.let {
            if (response.marketplaceData?.floorPrice != null && !it.isZero) {
                it.formatBalanceUsdShort(
                    currency = Currency.ETHER,
                    postFixes = ordinals,
                    paymentToken = response.paymentTokenSymbol
                )
            } else {
                "-"
            }
        }

        return NftCollectionDetailsUI(
            iconUrl = response.iconUrl,
            bannerImageUrl = response.bannerImageUrl,
            name = response.name.orEmpty(),
            floorPrice = floorPrice.orNone(),
            formattedVolume24h = response.marketplaceData?.oneDayVolume?.let {
                it.formatBalanceUsdShort(
                    currency = Currency.ETHER,
                    postFixes = ordinals,
                    paymentToken = response.paymentTokenSymbol
                )
            }.orNone(),
            formattedNftsCount = response.marketplaceData?.nftsCount?.shortenQuantity(ordinals)
                .orNone(),
            formattedOwnersCount = response.marketplaceData?.owners?.shortenQuantity(ordinals).orNone(),
            description = response.description
        )
    }

    /**
     * Used for every displayed metric so the header never shows an empty value for missing data.
     */
    private fun String?.orNone(): String = this ?: "-"
}
