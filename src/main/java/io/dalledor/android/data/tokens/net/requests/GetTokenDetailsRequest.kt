/*
 * Gson-serialized JSON body asking for a token's details across account addresses, optionally
 * grouped.
 */
package io.dalledor.android.data.tokens.net.requests

import com.google.gson.annotations.SerializedName

/**
 * Here the token code is sent under "assetId", not "fungibleId".
 */
class GetTokenDetailsRequest(
    @SerializedName("addresses")
    val accountAddressList: List<String>,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("assetId")
    val assetCode: String,
    @SerializedName("groupBy")
    val groupBy: List<GroupBy>?
)
