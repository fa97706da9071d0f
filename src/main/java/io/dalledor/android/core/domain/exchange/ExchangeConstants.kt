/*
 * Groups fixed slippage limits and ascending price-impact risk thresholds as compile-time Double
 * constants.
 */
package io.dalledor.android.core.domain.exchange

object ExchangeConstants {
    const val MAX_SLIPPAGE = 15.0
    const val BRIDGE_SLIPPAGE = 0.5
    const val MAX_PRICE_IMPACT_TO_CHECK = 99.9
    const val RISKY_PRICE_IMPACT = 5.0
    const val VERY_RISKY_PRICE_IMPACT = 15.0
}
