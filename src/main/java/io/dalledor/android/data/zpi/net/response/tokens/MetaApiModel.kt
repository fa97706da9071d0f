/*
 * Gson-mapped figures for one token: supply, price, market cap, fully diluted valuation, and
 * relative price changes over 1, 30, 90 and 365 days. Every field is a nullable Double, so readers
 * must handle a figure the response omits.
 */
package io.dalledor.android.data.zpi.net.response.tokens

import com.google.gson.annotations.SerializedName

data class MetaApiModel(
    // base supply
    @SerializedName("circulatingSupply") val circulatingSupply: Double?,
    @SerializedName("totalSupply") val totalSupply: Double?,

    // prices
    @SerializedName("price") val price: Double?,
    @SerializedName("marketCap") val marketCap: Double?,
    @SerializedName("fullyDilutedValuation") val fullyDilutedValuation: Double?,

    // relative price changes
    @SerializedName("relativeChange1d") val relativeChange1d: Double?,
    @SerializedName("relativeChange30d") val relativeChange30d: Double?,
    @SerializedName("relativeChange90d") val relativeChange90d: Double?,
    @SerializedName("relativeChange365d") val relativeChange365d: Double?,
)
