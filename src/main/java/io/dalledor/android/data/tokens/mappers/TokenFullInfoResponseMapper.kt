/*
 * Converts a full-info API response into a TokenDb bundle: one info row plus implementation,
 * social-link and relevant-resource rows, each child keyed by the fungible id as tokenId. Missing
 * name and symbol become empty strings and missing flags become false, while other absent values
 * stay null.
 */
package io.dalledor.android.data.tokens.mappers

import io.dalledor.android.data.tokens.db.TokenDb
import io.dalledor.android.data.tokens.db.tables.SocialLinkTypeDb
import io.dalledor.android.data.tokens.db.tables.TokenImplementationDb
import io.dalledor.android.data.tokens.db.tables.TokenInfoDb
import io.dalledor.android.data.tokens.db.tables.TokenRelevantResourceDb
import io.dalledor.android.data.tokens.db.tables.TokenSocialLinkDb
import io.dalledor.android.data.tokens.net.responses.SocialLinkTypeApiModel
import io.dalledor.android.data.tokens.net.responses.TokenFullInfoResponse

internal object TokenFullInfoResponseMapper {

    fun TokenFullInfoResponse.mapToDb(): TokenDb {
        val id = fungible.id

        // Supply, price, market cap, valuation and relative-change fields all come from
        // fungible.meta, so a missing meta leaves every one of them null; volume, liquidity,
        // holders, dates and main chain come from extra.
        val tokenDb = TokenInfoDb(
            id = id,
            name = fungible.name.orEmpty(),
            symbol = fungible.symbol.orEmpty(),
            iconUrl = fungible.iconUrl,
            verified = fungible.verified ?: false,
            isNew = fungible.isNew ?: false,
            description = extra.description,
            circulatingSupply = fungible.meta?.circulatingSupply,
            totalSupply = fungible.meta?.totalSupply,
            price = fungible.meta?.price,
            marketCap = fungible.meta?.marketCap,
            fullyDilutedValuation = fungible.meta?.fullyDilutedValuation,
            volume24h = extra.volume24h,
            liquidity = extra.liquidity,
            holders = extra.holders,
            top10 = extra.top10,
            createdAt = extra.createdAt,
            mainChain = extra.mainChain,
            relativeChange1d = fungible.meta?.relativeChange1d,
            relativeChange30d = fungible.meta?.relativeChange30d,
            relativeChange90d = fungible.meta?.relativeChange90d,
            relativeChange365d = fungible.meta?.relativeChange365d,
        )

        // Entries without a chainSlug are dropped and a missing decimal becomes 0; a null
        // implementations object or list gives an empty list.
        val implementationsDb = fungible.implementations?.list.orEmpty().mapNotNull {
            var implementation: TokenImplementationDb? = null

            it.chainSlug?.let { slug ->
                implementation = TokenImplementationDb(
                    tokenId = id,
                    chainSlug = slug,
                    address = it.address,
                    decimal = it.decimal ?: 0,
                )
            }
            implementation
        }

        // Links without a type are skipped and a null list gives none; the when has no else
        // branch, so a new SocialLinkTypeApiModel value must be mapped here before this compiles.
        val socialLinksDb = extra.socialLinks?.filter { it.type != null }
            ?.map {
                TokenSocialLinkDb(
                    tokenId = id,
                    type = when (it.type!!) {
                        SocialLinkTypeApiModel.X -> SocialLinkTypeDb.X
                        SocialLinkTypeApiModel.WARPCAST -> SocialLinkTypeDb.WARPCAST
                        SocialLinkTypeApiModel.DEXSCREENER -> SocialLinkTypeDb.DEXSCREENER
                    },
                    url = it.url,
                )
            }.orEmpty()

        // Resources are copied field for field, and a null list maps to no rows.
        val relevantResourcesDb = extra.relevantResources.orEmpty().map {
            TokenRelevantResourceDb(
                tokenId = id,
                name = it.name,
                displayableName = it.displayableName,
                iconUrl = it.iconUrl,
                url = it.url,
            )
        }

        return TokenDb(
            info = tokenDb,
            implementations = implementationsDb,
            socialLinks = socialLinksDb,
            relevantResources = relevantResourcesDb,
        )
    }
}
