/*
 * Gson model of one app's holdings: the app key fills appInfo, beside value, allocation share and
 * position groups.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName

data class AppResponse(
    @SerializedName("app") var appInfo: AssetDAppResponse,
    @SerializedName("percentageAllocation") var percentageAllocation: Double,
    @SerializedName("value") var value: Double,
    @SerializedName("groups") var groups: List<AppGroupResponse>,
)
