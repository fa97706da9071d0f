/*
 * Turns fungible position responses into token row UI items and splits position lists around one
 * small-balance threshold taken from the default currency. The row mapper derives the subtitle,
 * chain badge, fiat title and 24h change independently from a single response. The two list
 * helpers apply the same threshold in complementary ways. When hiding is on, a position dropped by
 * the filter is exactly one counted by the small-balance sum.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.res.capitalizeFirstChar
import io.dalledor.android.data.accounts.net.response.FungiblePositionResponse
import io.dalledor.android.ui.components.items.TokenPositionUIItem
import io.dalledor.android.ui.extensions.orQuestion
import io.dalledor.data.settings.models.Currency

internal object FungiblePositionResponseMapper {

    /**
     * Threshold shared by the filter and the sum below; a value exactly equal to it counts as
     * small.
     */
    private val smallBalanceTotalValueLimit: Double = Currency.default.totalValueLimit.toDouble()

    fun FungiblePositionResponse.mapToAddressPositionUIItem(
        groupName: String? = null,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
    ): TokenPositionUIItem {
        // Asset-type positions show quantity plus symbol, e.g. "1.5 ETH"-style text; other types
        // show their type name with the first character capitalized.
        val tokenItemSubtitle = if (isAssetType) {
            convertedQuantity.formatQuantity(minSymbol = 1) + " " + asset.symbol
        } else {
            type.capitalizeFirstChar()
        }

        // The chain icon and initial appear only for single-chain positions; with zero or several
        // chains both are null, while a single chain without an icon URL yields an empty string
        // rather than null.
        val chainIconUrl = if (chains.size == 1) {
            chains.first().iconUrl ?: ""
        } else {
            null
        }

        val chainInitial = if (chains.size == 1) {
            chains.first().name?.take(1).orQuestion()
        } else {
            null
        }

        // A value of exactly 0.0 is shown as the unknown label rather than as a zero fiat balance.
        val balanceUsd = if (value == 0.0) {
            resourceManager.getString(R.string.unknown)
        } else {
            value.formatBalanceUsd(hideDecimals = true)
        }

        // Change text appears only for asset types when both 24h changes are non-zero, so absolute
        // 0.0 with relative 1.5 gives null.
        val relativeAndAbsoluteChange = if (isAssetType && (absoluteChange24h != 0.0 && relativeChange24h != 0.0)) {
            ValueTextsMapper.formatAndColorizeAbsoluteChangeAndPercent(absoluteChange24h, relativeChange24h, resourceManager)
        } else {
            null
        }

        return TokenPositionUIItem(
            groupName = groupName,
            assetCode = this.asset.id,
            iconUrl = this.asset.iconUrl,
            iconPlaceHolderSymbol = asset.symbol.take(1).orQuestion(),
            chainPlaceholder = chainInitial,
            chainIconUrl = chainIconUrl,
            titleStart = asset.symbol.orQuestion(),
            titleEnd = balanceUsd,
            subtitleStart = tokenItemSubtitle,
            subtitleEnd = relativeAndAbsoluteChange,
            isBalanceHidden = isBalanceHidden
        )
    }

    fun List<FungiblePositionResponse>.filterOutSmallBalancesIfNeeded(
        hideSmallBalance: Boolean
    ): List<FungiblePositionResponse> {
        return filter {
            if (hideSmallBalance) {
                (it.value > smallBalanceTotalValueLimit)
            } else {
                true
            }
        }
    }

    /**
     * Sums only values at or below the threshold, e.g. with a limit of 1.0 and values 0.5, 1.0 and
     * 3.0 the result is 1.5.
     */
    fun List<FungiblePositionResponse>.calculateSmallBalancesValue(): Double {
        return sumByDouble {
            if (it.value <= smallBalanceTotalValueLimit) {
                it.value
            } else {
                0.0
            }
        }
    }
}
