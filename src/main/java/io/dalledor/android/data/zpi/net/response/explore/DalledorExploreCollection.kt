/*
 * Gson model of an explore collection, built from nullable descriptive strings and one nested
 * marketplace object.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

data class DalledorExploreCollection(
    @SerializedName("name") val name: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("chain") val chain: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("bannerImageUrl") val bannerImageUrl: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("paymentTokenSymbol") val paymentTokenSymbol: String?,

    @SerializedName("marketplaceData") val marketplaceData: DalledorExploreMarketplaceData?
)
