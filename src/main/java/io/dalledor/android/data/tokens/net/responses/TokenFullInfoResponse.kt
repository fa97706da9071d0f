/*
 * Gson-mapped response that pairs a token's fungible data with its extra data, each under its own
 * JSON key.
 */
package io.dalledor.android.data.tokens.net.responses

import com.google.gson.annotations.SerializedName
import io.dalledor.android.data.zpi.net.response.tokens.FungibleApiModel

data class TokenFullInfoResponse(
    @SerializedName("fungible") val fungible: FungibleApiModel,
    @SerializedName("extra") val extra: ExtraApiModel,
)
