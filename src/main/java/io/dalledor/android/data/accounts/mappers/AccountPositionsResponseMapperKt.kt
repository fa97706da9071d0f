package io.dalledor.android.data.accounts.mappers

import io.dalledor.android.data.accounts.db.AggregatedAccountTokenPositionDb
import io.dalledor.android.data.accounts.db.tables.AccountTokenImplementationDb
import io.dalledor.android.data.accounts.db.tables.AccountTokenPositionDb
import io.dalledor.android.data.accounts.net.response.AssetResponse
import io.dalledor.android.data.accounts.net.response.FungiblePositionResponse

/**
 * Combines the position row with one implementation row per chain of its asset, so both can be
 * stored together.
 */
fun FungiblePositionResponse.mapToAggregatedDb(
    accountAddress: String,
    defiPositionId: String?,
): AggregatedAccountTokenPositionDb {
    val positionDb = mapToDb(
        accountAddress = accountAddress,
        defiPositionId = defiPositionId,
    )
    val implementationsDb = asset.mapToDbs()
    return AggregatedAccountTokenPositionDb(
        position = positionDb,
        implementations = implementationsDb,
    )
}

fun FungiblePositionResponse.mapToDb(
    accountAddress: String,
    defiPositionId: String?,
): AccountTokenPositionDb {
    // Missing strings and flags become "" or false, so a position with no DeFi app is stored with
    // an empty defiPositionId rather than null.
    return AccountTokenPositionDb(
        id = id,
        ownerAddress = accountAddress,
        defiPositionId = defiPositionId ?: "",
        quantity = convertedQuantity,
        type = type,
        value = value,
        isDisplayable = isDisplayable ?: false,
        updatedAt = updatedAt ?: "",
        updatedAtBlock = updatedAtBlock,
        changes24hRelative = relativeChange24h,
        changes24hAbsolute = absoluteChange24h,
        assetId = asset.id,
        assetName = asset.name,
        assetSymbol = asset.symbol,
        assetIconUrl = asset.iconUrl,
        assetIsDisplayable = asset.isDisplayable ?: false,
        assetIsVerified = asset.isVerified,
        assetPriceValue = asset.price?.value,
        assetPriceChanges24hRelative = asset.price?.relativeChange24h,
        assetPriceChangedAt = asset.price?.changedAt,
    )
}

/**
 * Produces one row per chain key in implementations; an asset with no implementations yields an
 * empty list. Decimals default to 18 when the response omits them.
 */
fun AssetResponse.mapToDbs(): List<AccountTokenImplementationDb> {
    return implementations.entries.map {
        AccountTokenImplementationDb(
            tokenId = id,
            chainId = it.key,
            tokenAddress = it.value.address,
            decimals = it.value.decimals ?: 18,
        )
    }
}
