package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

/**
 * An NFT collection with its art and market figures. Every field may be missing.
 */
data class NFTCollectionResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("banner_image_url")
    val bannerImageUrl: String?,
    @SerializedName("payment_token_symbol")
    val paymentTokenSymbol: String?,
    @SerializedName("is_dna")
    val isDna: Boolean?,
    @SerializedName("marketplace_data")
    val marketplaceData: MarketplaceDataResponse?
)
