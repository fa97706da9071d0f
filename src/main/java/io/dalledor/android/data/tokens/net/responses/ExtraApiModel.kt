/*
 * Gson model of extra token data: a description, numeric figures, a holder count, a creation time
 * and lists of links.
 */
package io.dalledor.android.data.tokens.net.responses

import com.google.gson.annotations.SerializedName

/**
 * Only mainChain is declared non-nullable, and createdAt stays a raw string that is not parsed to
 * a date here.
 */
data class ExtraApiModel(
    @SerializedName("description") val description: String?,
    @SerializedName("relevantResources") val relevantResources: List<RelevantResourceApiModel>?,
    @SerializedName("volume24h") val volume24h: Double?,
    @SerializedName("liquidity") val liquidity: Double?,
    @SerializedName("holders") val holders: Long?,
    @SerializedName("top10") val top10: Double?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("socialLinks") val socialLinks: List<SocialLinkApiModel>?,
    @SerializedName("mainChain") val mainChain: String,
)
