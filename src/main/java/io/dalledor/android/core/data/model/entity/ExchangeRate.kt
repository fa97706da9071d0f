/*
 * Holds process-wide mutable exchange rates, one nullable value per currency, and converts an
 * amount in the user's default currency to USD by dividing by that currency's rate. All rates
 * start as null and isLoaded starts as false, so these fields must be assigned from outside. Until
 * that happens, toUsd returns its input unchanged.
 */
package io.dalledor.android.core.data.model.entity

import io.dalledor.data.settings.models.Currency

object ExchangeRate {
    /**
     * toUsd divides by these values, so each one is read as units of that currency per one USD;
     * null means not set.
     */
    var BTC: Double? = null
    var KRW: Double? = null
    var ETH: Double? = null
    var EUR: Double? = null
    var CAD: Double? = null
    var RUB: Double? = null
    var AUD: Double? = null
    var JPY: Double? = null
    var TRL: Double? = null
    var GBP: Double? = null
    var CNY: Double? = null
    var INR: Double? = null
    var NZD: Double? = null
    var ZAR: Double? = null
    var isLoaded = false

    fun toUsd(valueInDefaultCurrency: Double): Double {
        return if (Currency.default === Currency.USD) {
            valueInDefaultCurrency
        } else valueInDefaultCurrency / when (Currency.default) {
            // This case is only needed to keep the when exhaustive, because USD has already
            // returned above.
            Currency.USD -> 1.0
            Currency.TRL -> TRL ?: return valueInDefaultCurrency
            Currency.BTC -> BTC ?: return valueInDefaultCurrency
            Currency.CNY -> CNY ?: return valueInDefaultCurrency
            Currency.EUR -> EUR ?: return valueInDefaultCurrency
            Currency.ETHER -> ETH ?: return valueInDefaultCurrency
            Currency.RUB -> RUB ?: return valueInDefaultCurrency
            Currency.KRW -> KRW ?: return valueInDefaultCurrency
            Currency.CAD -> CAD ?: return valueInDefaultCurrency
            Currency.AUD -> AUD ?: return valueInDefaultCurrency
            Currency.JPY -> JPY ?: return valueInDefaultCurrency
            Currency.GBP -> GBP ?: return valueInDefaultCurrency
            Currency.INR -> INR ?: return valueInDefaultCurrency
            Currency.NZD -> NZD ?: return valueInDefaultCurrency
            Currency.ZAR -> ZAR ?: return valueInDefaultCurrency
        }
    }

}
