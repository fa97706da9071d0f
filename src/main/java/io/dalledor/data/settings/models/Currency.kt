/*
 * Defines currencies with a code, symbol, decimal bounds and symbol placement, whose fields carry
 * Gson serialized names. Lookup goes by the lowercase code in title, and a mutable companion
 * default starts as USD.
 */
package io.dalledor.data.settings.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

enum class Currency(val title: String = "",
                    val symbol: String = "",
                    @SerializedName(value = "decimals_min")
                    val minCountSymbols: Int = 0,
                    @SerializedName(value = "decimals_max")
                    val maxCountSymbols: Int = 0,
                    @SerializedName(value = "symbol_before")
                    val symbolBefore: Boolean = true) {

    ETHER("eth", "Ξ", 2, 2),
    BTC("btc", "₿", 2, 2),
    USD("usd", "$", 2,  2),
    AUD("aud", "$", 2,  2),
    CAD("cad", "$", 2,  2),
    CNY("cny", "¥", 2,  2),
    EUR("eur", "€", 2,  2,  false),
    GBP("gbp", "£", 2,  2),
    INR("inr", "₹", 2,  2),
    JPY("jpy", "¥", 2,  2),
    KRW("krw", "₩", 2,  2),
    NZD("nzd", "$", 2,  2),
    RUB("rub", "₽", 2,  2, false),
    TRL("try", "₺", 2,  2),
    ZAR("zar", "R", 2,  2);

    /**
     * Computed on each read: BTC and ETHER get small thresholds, and every other currency gets
     * one.
     */
    val totalValueLimit: BigDecimal get() =
        when(this) {
            BTC -> BigDecimal("0.0001")
            ETHER -> BigDecimal("0.001")
            else -> BigDecimal.ONE
        }

    /**
     * Should be `false` only for native crypto-currencies
     */
    fun isFiatCurrency() : Boolean = this !== ETHER && this !== BTC

    companion object {

        /**
         * Matches title, not the display symbol, so find("usd") gives USD and find("$") gives
         * null.
         */
        fun find(symbol: String) = values().firstOrNull { it.title == symbol }
        var default: Currency = USD
    }
}
