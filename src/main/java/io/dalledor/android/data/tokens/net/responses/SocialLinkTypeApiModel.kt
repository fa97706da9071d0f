/*
 * Maps the type strings of social links in the JSON onto enum constants.
 */
package io.dalledor.android.data.tokens.net.responses

import com.google.gson.annotations.SerializedName

enum class SocialLinkTypeApiModel {
    /**
     * The JSON value twitter is read as X.
     */
    @SerializedName("twitter")
    X,

    @SerializedName("warpcast")
    WARPCAST,

    @SerializedName("dexscreener")
    DEXSCREENER,
}
