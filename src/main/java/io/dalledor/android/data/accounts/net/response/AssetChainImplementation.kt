/*
 * Gson model pairing an asset address with its nullable decimals count from JSON.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName

data class AssetChainImplementation(
    @SerializedName("address") val address: String?,
    @SerializedName("decimals") val decimals: Int?,
)
