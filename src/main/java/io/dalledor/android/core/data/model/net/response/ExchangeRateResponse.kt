package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

/**
 * Price of one tether in each currency asked for, keyed by the coin id as the price endpoint
 * answers: {"tether": {"eur": 0.92, ...}}. A currency missing from the answer reads as null.
 */
class ExchangeRateResponse(
    @SerializedName("tether") val rates: Rates
) {
    class Rates(
        @SerializedName("eur") val eur: Double?,
        @SerializedName("rub") val rub: Double?,
        @SerializedName("krw") val krw: Double?,
        @SerializedName("gbp") val gbp: Double?,
        @SerializedName("cad") val cad: Double?,
        @SerializedName("aud") val aud: Double?,
        @SerializedName("jpy") val jpy: Double?,
        @SerializedName("try") val trl: Double?,
        @SerializedName("inr") val inr: Double?,
        @SerializedName("nzd") val nzd: Double?,
        @SerializedName("zar") val zar: Double?,
        @SerializedName("eth") val eth: Double?,
        @SerializedName("btc") val btc: Double?,
        @SerializedName("cny") val cny: Double?
    )
}
