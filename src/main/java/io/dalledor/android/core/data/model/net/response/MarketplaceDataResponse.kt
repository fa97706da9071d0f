/*
 * Gson-mapped marketplace figures, all nullable; the raw one-day change stays private and is read
 * through a percentage property.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

data class MarketplaceDataResponse(
    @SerializedName("floor_price")
    val floorPrice: Double?,

    @SerializedName("nfts_count")
    val nftsCount: Long?,

    @SerializedName("num_owners")
    val owners: Long?,

    @SerializedName("one_day_volume")
    val oneDayVolume: Double?,

    @SerializedName("one_day_change")
    private val oneDayChange: Double?,

    @SerializedName("total_volume")
    val totalVolume: Double?
) {
    /**
     * Multiplies by 100, so 0.05 gives 5.0; a null change stays null.
     */
    val oneDayChangePercent: Double?
        get() = oneDayChange?.times(100)
}
