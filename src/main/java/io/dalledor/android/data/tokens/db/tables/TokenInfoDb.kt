/*
 * Parent row of each token, keyed by its string id; implementation, social link and resource rows
 * point at it through tokenId.
 */
package io.dalledor.android.data.tokens.db.tables

import androidx.room.Entity
import androidx.room.PrimaryKey
import io.dalledor.android.data.tokens.db.TABLE_TOKEN_INFO

/**
 * Most market figures are nullable, so a missing value is stored as null rather than zero; name,
 * symbol, the two flags and mainChain are required.
 */
@Entity(tableName = TABLE_TOKEN_INFO)
class TokenInfoDb (
    @PrimaryKey val id: String,
    val name: String,
    val symbol: String,
    val iconUrl: String?,
    val verified: Boolean,
    val isNew: Boolean,
    val circulatingSupply: Double?,
    val totalSupply: Double?,
    val price: Double?,
    val marketCap: Double?, // MarketCap = p(t) * CS, where CS = circulatingSupply
    val fullyDilutedValuation: Double?, // FDV = TS * p(t), where TS = totalSupply
    val relativeChange1d: Double?,
    val relativeChange30d: Double?,
    val relativeChange90d: Double?,
    val relativeChange365d: Double?,
    val description: String?,
    val volume24h: Double?,
    val liquidity: Double?,
    val holders: Long?,
    val top10: Double?,
    val createdAt: String?,
    val mainChain: String,
)
