/*
 * Gson model of a price, its 24-hour relative change and change time, each nullable.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName

data class AssetPriceResponse(
    @SerializedName("value") val value: Double?,
    @SerializedName("relativeChange24h") val relativeChange24h: Double?,
    @SerializedName("changedAt") val changedAt: String?,
)
