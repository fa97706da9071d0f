/*
 * Converts token data between storage, Realm and domain shapes. TokenDb becomes a full
 * TokenEntity, with each implementation enriched by chain capability flags looked up by slug;
 * Realm Asset and the pay-asset wrappers become short entities; and TokenShortEntity maps back
 * into a Realm Asset. Each function builds a new object from its receiver and arguments.
 */
package io.dalledor.android.domain.tokens.mappers

import io.realm.RealmList
import io.dalledor.android.core.data.model.ui.NativePayAsset
import io.dalledor.android.core.data.model.ui.PayAsset
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.AssetImplementation
import io.dalledor.android.core.data.realm.model.Price
import io.dalledor.android.data.tokens.db.TokenDb
import io.dalledor.android.data.tokens.db.tables.SocialLinkTypeDb
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.tokens.models.PayAssetEntity
import io.dalledor.android.domain.tokens.models.SocialLinkTypeEntity
import io.dalledor.android.domain.tokens.models.TokenEntity
import io.dalledor.android.domain.tokens.models.TokenImplementationEntity
import io.dalledor.android.domain.tokens.models.TokenRelevantResourceEntity
import io.dalledor.android.domain.tokens.models.TokenShortEntity
import io.dalledor.android.domain.tokens.models.TokenSocialLinkEntity
import io.dalledor.api.chain.ChainCode

/**
 * mainChain supplies the icon URL and the native-token check; allAvailableChains is used only to
 * look up capability flags per implementation, taking the first chain whose chainSlug matches.
 * With the default empty list, or a slug missing from it, supportsTrading, supportsSending and
 * supportsBridge all become false.
 */
fun TokenDb.mapToEntity(mainChain: ChainInfo, allAvailableChains: List<ChainInfo> = listOf()): TokenEntity {

    // implementations keeps one entry per stored implementation, while implementationsChainCodes
    // is deduplicated: two implementations on the same slug yield two TokenImplementationEntity
    // items but one ChainCode.
    return TokenEntity(
        id = info.id,
        name = info.name,
        symbol = info.symbol,
        iconUrl = info.iconUrl,
        verified = info.verified,
        isNew = info.isNew,
        circulatingSupply = info.circulatingSupply,
        totalSupply = info.totalSupply,
        price = info.price,
        marketCap = info.marketCap,
        fullyDilutedValuation = info.fullyDilutedValuation,
        relativeChange1d = info.relativeChange1d,
        relativeChange30d = info.relativeChange30d,
        relativeChange90d = info.relativeChange90d,
        relativeChange365d = info.relativeChange365d,
        description = info.description,
        volume24h = info.volume24h,
        liquidity = info.liquidity,
        holders = info.holders,
        top10 = info.top10,
        createdAt = info.createdAt,
        mainChainSlug = info.mainChain,
        mainChainIconUrl = mainChain.iconURL,
        implementations = implementations.map { implementation ->
            allAvailableChains.firstOrNull { it.chainSlug == implementation.chainSlug }.let { chain ->
                TokenImplementationEntity(
                    chainSlug = implementation.chainSlug,
                    supportsTrading = chain?.supportsTrading ?: false,
                    supportsSending = chain?.supportsSending ?: false,
                    supportsBridge = chain?.supportsBridge ?: false,
                    address = implementation.address,
                    decimal = implementation.decimal,
                )
            }
        },
        implementationsChainCodes = implementations.map { ChainCode(it.chainSlug) }.distinct(),
        socialLinks = socialLinks.map { socialLink ->
            val socialLinkType = when (socialLink.type) {
                // This when has no else, so it compiles only while these three branches cover
                // every SocialLinkTypeDb value; a new value must be mapped here.
                SocialLinkTypeDb.X -> SocialLinkTypeEntity.X
                SocialLinkTypeDb.WARPCAST -> SocialLinkTypeEntity.WARPCAST
                SocialLinkTypeDb.DEXSCREENER -> SocialLinkTypeEntity.DEXSCREENER
            }
            TokenSocialLinkEntity(
                type = socialLinkType,
                url = socialLink.url
            )
        },
        relevantResources = relevantResources.map { resource ->
            TokenRelevantResourceEntity(
                name = resource.name,
                displayableName = resource.displayableName,
                iconUrl = resource.iconUrl,
                url = resource.url,
            )
        },
        isNativeTokenForMainChain = mainChain.isNativeToken(info.id)
    )
}

/**
 * Maps a Realm asset to a short entity; chainId carries over as chainSlug, and the capability
 * flags are not set here.
 */
fun Asset.map(): TokenShortEntity {
    return TokenShortEntity(
        id = assetCode,
        name = name,
        symbol = symbol,
        decimal = decimal,
        iconUrl = iconUrl,
        priceValue = priceValue,
        verified = isVerified,
        type = type,
        implementations = implementations.map { implementation ->
            TokenImplementationEntity(
                chainSlug = implementation.chainId,
                address = implementation.address,
                decimal = implementation.decimal
            )
        }
    )
}

/**
 * A null asset stays null; the balance is copied unchanged.
 */
fun PayAsset.map(): PayAssetEntity {
    return PayAssetEntity(
        asset = this.asset?.map(),
        balance = this.balance
    )
}

/**
 * Unlike the PayAsset version, the asset is mapped without a safe call.
 */
fun NativePayAsset.map(): PayAssetEntity {
    return PayAssetEntity(
        asset = this.asset.map(),
        balance = this.balance
    )
}

/**
 * Builds a fresh Realm Asset: the price value is wrapped in a new Price, and the implementations
 * are spread into a RealmList through its vararg constructor.
 */
fun TokenShortEntity.mapToAsset(): Asset {
    return Asset(
        name = name,
        symbol = symbol,
        assetCode = id,
        decimal = decimal,
        iconUrl = iconUrl,
        price = Price(value = priceValue),
        type = type,
        isVerified = verified,
        implementations = RealmList(
            *implementations
                .map {
                    // Each implementation takes the token id as assetId; a null address becomes an
                    // empty string and a null decimal becomes 0, so mapping back with Asset.map
                    // yields "" and 0 rather than null.
                    AssetImplementation(
                        assetId = id,
                        chainId = it.chainSlug,
                        address = it.address.orEmpty(),
                        decimal = it.decimal ?: 0
                    )
                }
                .toTypedArray()
        )
    )
}
