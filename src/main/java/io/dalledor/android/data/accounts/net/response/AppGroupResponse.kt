/*
 * Gson model of one named group of fungible positions in AppResponse's groups list.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName

data class AppGroupResponse(
    @SerializedName("name") var name: String?,
    @SerializedName("fungiblePositions") var fungiblePositions: List<FungiblePositionResponse>,
)
