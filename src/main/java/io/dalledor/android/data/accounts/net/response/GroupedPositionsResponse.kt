/*
 * Collects the positions and apps lists from one response. totalValue is null when the JSON omits
 * it or sends null.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName

data class GroupedPositionsResponse(
    @SerializedName("positions") var positions: List<FungiblePositionResponse>,
    @SerializedName("apps") var apps: List<AppResponse>,
    @SerializedName("totalValue") val totalValue: Double?
)
