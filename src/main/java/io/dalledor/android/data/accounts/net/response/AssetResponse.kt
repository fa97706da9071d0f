/*
 * Holds one asset as Gson reads it from JSON. Each property is filled from the key named in its
 * SerializedName annotation.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName

data class AssetResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("isDisplayable") val isDisplayable: Boolean?,
    @SerializedName("isVerified") val isVerified: Boolean,
    @SerializedName("price") val price: AssetPriceResponse?,
    @SerializedName("implementations") val implementations: Map<String, AssetChainImplementation>
)
