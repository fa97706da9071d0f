/*
 * Gson-mapped NFT marketplace statistics for an explore entry: floor price, item and owner counts,
 * one-day volume and change, and total volume, all nullable.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

data class DalledorExploreMarketplaceData(
    @SerializedName("floorPrice")
    val floorPrice: Double?,

    @SerializedName("nftsCount")
    val nftsCount: Int?,

    @SerializedName("ownersCount")
    val ownersCount: Int?,

    @SerializedName("oneDayVolume")
    val oneDayVolume: Double?,

    @SerializedName("oneDayChange")
    val oneDayChange: Double?,

    @SerializedName("totalVolume")
    val totalVolume: Double?
)
