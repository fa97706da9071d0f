/*
 * Gson-serialized JSON body requesting a token chart; periodApiValue goes out unchanged as the
 * "period" key.
 */
package io.dalledor.android.data.tokens.net.requests

import com.google.gson.annotations.SerializedName

data class GeTokenChartRequest(
    @SerializedName("fungibleId")
    val assetCode: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("period")
    val periodApiValue: String,
    @SerializedName("addresses")
    val addressList: List<String>
)
