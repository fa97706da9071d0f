/*
 * Gson model of a DApp entry.
 */
package io.dalledor.android.data.tokens.net.responses

import com.google.gson.annotations.SerializedName

/**
 * Only url is a var, so it can be replaced after parsing.
 */
data class DAppInfoResponse(
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("url") var url: String?,
)
