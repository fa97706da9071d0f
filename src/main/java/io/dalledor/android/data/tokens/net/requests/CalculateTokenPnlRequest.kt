/*
 * Gson-serialized JSON body asking for a token's profit and loss across several addresses.
 */
package io.dalledor.android.data.tokens.net.requests

import com.google.gson.annotations.SerializedName

data class CalculateTokenPnlRequest(
    @SerializedName("fungibleId")
    val assetCode: String,
    @SerializedName("addresses")
    val addressList: List<String>,
    @SerializedName("currency")
    val currency: String
)
