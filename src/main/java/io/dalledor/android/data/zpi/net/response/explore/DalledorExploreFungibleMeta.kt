/*
 * Market figures for an explore token: price, market cap, and relative changes over one, 30, 90
 * and 365 days.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

/**
 * Only marketCap is declared non-null in this class.
 */
data class DalledorExploreFungibleMeta(
    @SerializedName("price")
    val price: Double?,

    @SerializedName("marketCap")
    val marketCap: Double,

    @SerializedName("relativeChange1d")
    val relativeChange1d: Double?,

    @SerializedName("relativeChange30d")
    val relativeChange30d: Double?,

    @SerializedName("relativeChange90d")
    val relativeChange90d: Double?,

    @SerializedName("relativeChange365d")
    val relativeChange365d: Double?,
)
