/*
 * Flattens the nested position of a stored aggregated row into a hot-in-portfolio entity.
 */
package io.dalledor.android.domain.tokens.mappers

import io.dalledor.android.data.accounts.db.AggregatedAccountTokenPositionDb
import io.dalledor.android.domain.tokens.models.HotInPortfolioTokenEntity

/**
 * A null name becomes an empty string and a null price or 24h change becomes 0.0, so a missing
 * value reads as zero.
 */
fun AggregatedAccountTokenPositionDb.mapToEntity() =
    HotInPortfolioTokenEntity(
        accountAddress = position.accountAddress,
        tokenId = position.tokenId,
        tokenName = position.tokenName.orEmpty(),
        tokenIconUrl = position.tokenIconUrl,
        tokenPriceValue = position.tokenPriceValue ?: 0.0,
        relativeChange24h = position.relativeChange24h ?: 0.0,
    )
