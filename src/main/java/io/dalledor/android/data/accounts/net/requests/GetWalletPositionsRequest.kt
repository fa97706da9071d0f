/*
 * Gson request body for the positions call. Note that the Kotlin property chainSlugs is written
 * under the JSON key chainIds.
 */
package io.dalledor.android.data.accounts.net.requests

import com.google.gson.annotations.SerializedName

class GetWalletPositionsRequest(
    @SerializedName("addresses") val addresses: List<String>,
    @SerializedName("currency") val currency: String,
    @SerializedName("assetIds") val assetIds: List<String>? = null,
    @SerializedName("chainIds") val chainSlugs: List<String>? = null,
)
