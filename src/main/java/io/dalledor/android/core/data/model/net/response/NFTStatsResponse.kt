package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

/**
 * A wallet's holdings in one collection: how many NFTs, and their prices together.
 */
data class NFTStatsResponse(
    @SerializedName("count")
    val count: Long,
    @SerializedName("prices")
    val prices: CombinedPricesResponse?
)
