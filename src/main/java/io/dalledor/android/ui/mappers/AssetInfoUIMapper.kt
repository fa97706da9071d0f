/*
 * Converts token data between stored, network and UI forms for asset lists and token search. The
 * AssetInfo overload formats the price, the subtitle and the percentage change for the chosen
 * period. The explore and recent-search overloads build items with empty price and change text.
 * The last overload turns a UI item back into a recent-search record stamped with the current
 * time.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.SortChange
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.realm.model.SearchRecentTokenDB
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatBalanceUsdShort
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreFungible
import io.dalledor.android.ui.components.items.AssetInfoUIItem
import io.dalledor.data.settings.models.Currency

object AssetInfoUIMapper {

    fun map(
        resourceManager: ResourceManager,
        assetInfo: AssetInfo,
        marketCapAsSubtitle: Boolean = false,
        sortChange: SortChange
    ): AssetInfoUIItem {
        // With marketCapAsSubtitle, the subtitle is the short-formatted market cap using suffixes
        // from the number_ordinals array; a null marketCap ends up as an empty subtitle.
        val subTitleText = if (marketCapAsSubtitle) {
            resourceManager.getStringArray(R.array.number_ordinals).run {
                assetInfo.marketCap?.formatBalanceUsdShort(
                    currency = Currency.default,
                    postFixes = this
                )
            }
        } else {
            assetInfo.subtitle
        }

        // A missing asset, price or price value all show the unknown string.
        val price = assetInfo.asset?.price?.value?.formatBalanceUsd(
            currency = Currency.default,
            emptySpace = true
        ) ?: resourceManager.getString(R.string.unknown)

        // Exhaustive when over SortChange, so a new period needs its own branch here.
        val percent = when(sortChange) {
            SortChange.Day -> assetInfo.relativeChange1d
            SortChange.Month -> assetInfo.relativeChange1m
            SortChange.FewMonths -> assetInfo.relativeChange3m
            SortChange.Year -> assetInfo.relativeChange1y
        }

        val percentStr = ValueTextsMapper.formatAndColorizePercent(
            percent,
            resourceManager,
            false,
        )

        // A missing name gives an empty title and a missing symbol gives the "?" placeholder; the
        // verified badge appears only when isVerified is exactly true, so null counts as
        // unverified.
        return AssetInfoUIItem(
            id = assetInfo.id,
            title = assetInfo.asset?.name ?: "",
            subtitle = subTitleText ?: "",
            iconUrl = assetInfo.asset?.iconUrl ?: "",
            iconSymbolPlaceholder = assetInfo.asset?.symbol ?: "?",
            verifiedIcon = if (assetInfo.asset?.isVerified == true) R.drawable.ic_verified else null,
            price = price,
            percentageChange = percentStr
        )
    }

    /**
     * Every nullable network field becomes an empty string, and the symbol serves as both subtitle
     * and icon placeholder.
     */
    fun map(fungible: DalledorExploreFungible): AssetInfoUIItem {
        return AssetInfoUIItem(
            id = fungible.id.orEmpty(),
            title = fungible.name.orEmpty(),
            subtitle = fungible.symbol.orEmpty(),
            iconUrl = fungible.iconUrl.orEmpty(),
            iconSymbolPlaceholder = fungible.symbol.orEmpty(),
            verifiedIcon = if (fungible.isTokenVerified) R.drawable.ic_verified else null,
            price = "",
            percentageChange = ""
        )
    }

    /**
     * Same shape as the explore mapping, plus a close icon as the end drawable.
     */
    fun map(fungible: SearchRecentTokenDB): AssetInfoUIItem {
        return AssetInfoUIItem(
            id = fungible.id,
            title = fungible.name.orEmpty(),
            subtitle = fungible.symbol.orEmpty(),
            iconUrl = fungible.iconUrl.orEmpty(),
            iconSymbolPlaceholder = fungible.symbol.orEmpty(),
            verifiedIcon = if (fungible.isVerified) R.drawable.ic_verified else null,
            price = "",
            percentageChange = "",
            endDrawableRes = R.drawable.ic_close
        )
    }

    /**
     * Reverses the recent-search mapping: the subtitle is stored as the symbol and verification
     * comes from whether a badge is set. An item built with a market-cap subtitle would store that
     * text as its symbol. timeStamp is always refreshed to now.
     */
    fun map(token: AssetInfoUIItem): SearchRecentTokenDB {
        return SearchRecentTokenDB(
            id = token.id,
            name = token.title,
            symbol = token.subtitle,
            iconUrl = token.iconUrl,
            isVerified = token.verifiedIcon != null,
            timeStamp = System.currentTimeMillis()
        )
    }
}
