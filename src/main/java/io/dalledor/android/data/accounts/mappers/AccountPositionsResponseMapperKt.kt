/*
 * Turns a fungible position response into database rows. One AccountTokenPositionDb flattens the
 * position together with its asset's token and price fields. Each chain entry of the asset's
 * implementations map becomes one AccountTokenImplementationDb. mapToAggregatedDb runs both
 * mappers and pairs their results, and the app-response mapper reuses them for positions nested in
 * app groups. Missing optional values get defaults instead of staying null.
 */
package io.dalledor.android.data.accounts.mappers

import io.dalledor.android.data.accounts.db.AggregatedAccountTokenPositionDb
import io.dalledor.android.data.accounts.db.tables.AccountTokenImplementationDb
import io.dalledor.android.data.accounts.db.tables.AccountTokenPositionDb
import io.dalledor.android.data.accounts.net.response.AssetResponse
import io.dalledor.android.data.accounts.net.response.FungiblePositionResponse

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
    return AccountTokenPositionDb(
        id = id,
        accountAddress = accountAddress,
        defiPositionId = defiPositionId ?: "",
        convertedQuantity = convertedQuantity,
        type = type,
        value = value,
        isDisplayable = isDisplayable ?: false,
        updatedAt = updatedAt ?: "",
        updatedAtBlock = updatedAtBlock,
        relativeChange24h = relativeChange24h,
        absoluteChange24h = absoluteChange24h,
        tokenId = asset.id,
        tokenName = asset.name,
        tokenSymbol = asset.symbol,
        tokenIconUrl = asset.iconUrl,
        tokenIsDisplayable = asset.isDisplayable ?: false,
        tokenIsVerified = asset.isVerified,
        tokenPriceValue = asset.price?.value,
        tokenPriceRelativeChange24h = asset.price?.relativeChange24h,
        tokenPriceChangedAt = asset.price?.changedAt,
    )
}

/**
 * There is one row per map entry, and every row shares the asset's id as tokenId. For example, an
 * implementations map with two chain keys, one lacking decimals, yields two rows, and the row
 * without decimals gets 18.
 */
fun AssetResponse.mapToDbs(): List<AccountTokenImplementationDb> {
    return implementations.entries.map {
        AccountTokenImplementationDb(
            tokenId = id,
            chainSlug = it.key,
            address = it.value.address,
            decimals = it.value.decimals ?: 18,
        )
    }
}
