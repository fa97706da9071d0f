/*
 * Flattens one app response into an AggregatedAccountDefiPositionDb. It builds one
 * AccountDefiPositionDb from appInfo. Every fungible position in every group becomes a token
 * position row tagged with appInfo.id. Every implementation of those positions' assets becomes an
 * implementation row.
 */
package io.dalledor.android.data.accounts.mappers

import io.dalledor.android.data.accounts.db.AggregatedAccountDefiPositionDb
import io.dalledor.android.data.accounts.db.tables.AccountDefiPositionDb
import io.dalledor.android.data.accounts.net.response.AppResponse

fun AppResponse.mapToDbs(
    accountAddress: String,
): AggregatedAccountDefiPositionDb {
    val defiPositionDb = AccountDefiPositionDb(
        id = appInfo.id,
        accountAddress = accountAddress,
        name = appInfo.name,
        iconUrl = appInfo.iconUrl,
        url = appInfo.url,
        percentageAllocation = percentageAllocation,
        value = value,
    )
    val positionsDb = groups.map { appGroupResponse ->
        appGroupResponse.fungiblePositions.map { positionResponse ->
            positionResponse.mapToDb(
                accountAddress = accountAddress,
                defiPositionId = appInfo.id,
            )
        }
    }.flatten()
    // The nesting runs groups to positions to implementation lists, so two flattens are needed.
    // The same asset held in two positions yields its implementation rows twice.
    val tokensDb = groups.map { appGroupResponse ->
        appGroupResponse.fungiblePositions.map { positionResponse ->
            positionResponse.asset.mapToDbs()
        }
    }.flatten().flatten()
    return AggregatedAccountDefiPositionDb(
        defiPosition = defiPositionDb,
        tokenPositions = positionsDb,
        tokenImplementations = tokensDb,
    )
}
