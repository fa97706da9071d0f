/*
 * Converts a trending NFT collection response into its list item. Volume, floor price and daily
 * change are formatted with the caller's number formatter, postfixes and resource strings. Missing
 * marketplace fields become a dash or an empty text rather than failing the mapping.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.extensions.formatBalanceUsdShort
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreCollection
import io.dalledor.android.ui.components.items.TrendingNftCollectionUIItem
import io.dalledor.data.settings.models.Currency
import java.text.DecimalFormat

object TrendingNftCollectionUIMapper {

    fun mapTo(
        collectionItem: DalledorExploreCollection,
        resourceManager: ResourceManager,
        numberFormatter: DecimalFormat,
        postFixes: Array<String>
    ): TrendingNftCollectionUIItem {
        val nftOneDayVolume = R.string.nft_one_day_volume
        // Volume and floor price are both formatted in ETHER currency with the collection's
        // payment token. A missing value stays null and is shown as a dash through orNone.
        val volume: String? = collectionItem.marketplaceData?.oneDayVolume?.let {
            it.formatBalanceUsdShort(
                currency = Currency.ETHER,
                postFixes = postFixes,
                paymentToken = collectionItem.paymentTokenSymbol
            )
        }
        val volumeText: String = resourceManager.getString(nftOneDayVolume, volume.orNone())

        val dailyChange: Double = collectionItem.marketplaceData?.oneDayChange ?: 0.0
        // A missing daily change counts as 0.0, and a zero change produces no text.
        val dailyChangeText: String = if (dailyChange.isZero) {
            ""
        } else {
            // Only positive values get an explicit '+'. For negatives the formatter output
            // supplies the minus, so with the pattern 0.## a change of -3.456 reads -3.46%.
            val sign = if (dailyChange > 0) '+' else ""
            "$sign${numberFormatter.format(dailyChange)}%"
        }

        val nftCollectionPrice = R.string.trending_nft_collection_floor_price
        val price: String? = collectionItem.marketplaceData?.floorPrice?.let {
            it.formatBalanceUsdShort(
                currency = Currency.ETHER,
                postFixes = postFixes,
                paymentToken = collectionItem.paymentTokenSymbol
            )
        }
        val priceText: String = resourceManager.getString(nftCollectionPrice, price.orNone())

        return TrendingNftCollectionUIItem(
            iconUrl = collectionItem.iconUrl,
            name = collectionItem.name ?: resourceManager.getString(R.string.unknown),
            volume = volumeText,
            percentageGaines = dailyChangeText,
            percentageGainesColor = if (dailyChange > 0) DalledorColor.PositiveRegular else DalledorColor.NegativeRegular,
            floorPrice = priceText,
            collectionId = collectionItem.id ?: "",
            chainSlug = collectionItem.chain ?: ""
        )
    }

    private fun String?.orNone() = this ?: "-"
}
