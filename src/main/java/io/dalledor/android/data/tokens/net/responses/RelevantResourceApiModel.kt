/*
 * Gson model of one linked resource, which has both a name and a displayableName.
 */
package io.dalledor.android.data.tokens.net.responses

import com.google.gson.annotations.SerializedName

/**
 * Any of the four fields may be null.
 */
data class RelevantResourceApiModel(
    @SerializedName("name") val name: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("displayableName") val displayableName: String?,
)
