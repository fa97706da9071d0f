/*
 * Domain model for one token's profile, market figures and chain deployments, with each deployment
 * held as a TokenImplementationEntity next to a separate list of chain codes; most market and
 * supply numbers are nullable, so any of them can be absent.
 */
package io.dalledor.android.domain.tokens.models

import io.dalledor.api.chain.ChainCode

/**
 * Being a data class, equals, hashCode and copy cover every field, including all four lists, so
 * instances whose list contents match compare equal.
 */
data class TokenEntity(
    val id: String,
    val name: String,
    val symbol: String,
    val iconUrl: String?,
    val verified: Boolean,
    val isNew: Boolean,
    val circulatingSupply: Double?,
    val totalSupply: Double?,
    val price: Double?,
    val marketCap: Double?,
    val fullyDilutedValuation: Double?,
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
    val mainChainSlug: String,
    val mainChainIconUrl: String,
    val implementations: List<TokenImplementationEntity>,
    val implementationsChainCodes: List<ChainCode>,
    val socialLinks: List<TokenSocialLinkEntity>,
    val relevantResources: List<TokenRelevantResourceEntity>,
    val isNativeTokenForMainChain: Boolean,
)
