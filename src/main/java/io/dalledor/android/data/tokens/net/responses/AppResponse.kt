/*
 * Gson-parsed JSON entry for one app's holding of a token, shaped like AccountResponse but keyed
 * by "app".
 */
package io.dalledor.android.data.tokens.net.responses

import com.google.gson.annotations.SerializedName
import io.dalledor.android.domain.chains.net.response.ChainInfoShortResponse

/**
 * Every field may be null when its key is missing.
 */
data class AppResponse(
    @SerializedName("app")
    val appInfo: DAppInfoResponse?,
    @SerializedName("chains")
    val chains: List<ChainInfoShortResponse>?,
    @SerializedName("value")
    val value: Double?,
    @SerializedName("percentageAllocation")
    val percentageAllocation: Double?,
    @SerializedName("convertedQuantity")
    val convertedQuantity: Double?
)
