/*
 * Gson model of a network fee: a nullable flag marking it free, plus its amount and token
 * description.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

import com.google.gson.annotations.SerializedName
import io.dalledor.android.data.zpi.net.response.tokens.FungibleApiModel

data class NetworkFeeResponse(
    @SerializedName("free")
    val free: Boolean?,
    @SerializedName("amount")
    val amount: AmountResponse?,
    @SerializedName("fungible")
    val fungible: FungibleApiModel?,
)
