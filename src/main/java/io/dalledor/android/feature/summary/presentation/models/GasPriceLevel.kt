/*
 * Names three gas price levels, each tied to the estimation string that identifies it.
 */
package io.dalledor.android.feature.summary.presentation.models

enum class GasPriceLevel(val level: String) {
    LOW(level = "GAS_PRICE_LOW"),
    NORMAL(level = "GAS_PRICE_NORMAL"),
    HIGH(level = "GAS_PRICE_HIGH");

    companion object {

        /**
         * Exact, case-sensitive match; any other string gives null.
         */
        fun find(estimation: String): GasPriceLevel? {
            return entries.firstOrNull { gasPriceLevel ->
                gasPriceLevel.level == estimation
            }
        }

    }
}
