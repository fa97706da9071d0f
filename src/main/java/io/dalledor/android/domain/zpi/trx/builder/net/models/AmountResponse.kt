/*
 * Gson model for a currency amount: quantity arrives as a string, value and usdValue as doubles,
 * and any field may be null.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

import com.google.gson.annotations.SerializedName

data class AmountResponse(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("quantity")
    val quantity: String?,
    @SerializedName("value")
    val value: Double?,
    @SerializedName("usdValue")
    val usdValue: Double?
)
