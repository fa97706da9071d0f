/*
 * Pairs a social link url with its parsed type; Gson reads an unrecognized type string as null.
 */
package io.dalledor.android.data.tokens.net.responses

import com.google.gson.annotations.SerializedName

data class SocialLinkApiModel(
    @SerializedName("type") val type: SocialLinkTypeApiModel?,
    @SerializedName("url") val url: String?,
)
