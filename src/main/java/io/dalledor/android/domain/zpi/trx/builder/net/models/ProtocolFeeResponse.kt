/*
 * Gson model of a protocol fee, carrying a base percentage and a percentage as separate doubles,
 * plus the fee token and amount; all fields are nullable.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

import com.google.gson.annotations.SerializedName
import io.dalledor.android.data.zpi.net.response.tokens.FungibleApiModel

data class ProtocolFeeResponse(
    @SerializedName("basePercentage")
    val basePercentage: Double?,
    @SerializedName("percentage")
    val percentage: Double?,
    @SerializedName("fungible")
    val fungible: FungibleApiModel?,
    @SerializedName("amount")
    val amount: AmountResponse?,
)
