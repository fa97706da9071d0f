/*
 * Gson model pairing a bridge fee's token description with its amount; either may be missing.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

import com.google.gson.annotations.SerializedName
import io.dalledor.android.data.zpi.net.response.tokens.FungibleApiModel

data class BridgeFeeResponse(
    @SerializedName("fungible")
    val fungible: FungibleApiModel?,
    @SerializedName("amount")
    val amount: AmountResponse?
)
