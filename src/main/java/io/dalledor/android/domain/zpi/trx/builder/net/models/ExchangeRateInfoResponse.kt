/*
 * Gson model of an exchange rate: a numeric value and its symbol, both typed non-null.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

import com.google.gson.annotations.SerializedName

data class ExchangeRateInfoResponse(
    @SerializedName("value")
    val value: Double,
    @SerializedName("symbol")
    val symbol: String
)
