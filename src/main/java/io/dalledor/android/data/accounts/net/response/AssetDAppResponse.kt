/*
 * Gson model of a dapp's id, name, icon and link, nested by AddressPositionResponse and
 * AppResponse.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName

data class AssetDAppResponse(
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("url") var url: String?,
)
