/*
 * Gson request body for the grouped-positions call. Gson omits the null optional filters unless it
 * is configured to serialize nulls, so then only addresses and currency are sent.
 */
package io.dalledor.android.data.accounts.net.requests

import com.google.gson.annotations.SerializedName

class GetGroupedPositionsRequest(
    @SerializedName("addresses") val addresses: List<String>,
    @SerializedName("currency") val currency: String,
    @SerializedName("chainIds") val chainIds: List<String>? = null,
    @SerializedName("assetIds") val assetIds: List<String>? = null,
    @SerializedName("groupBy") val groupBy: List<GroupBy>? = null,
)
