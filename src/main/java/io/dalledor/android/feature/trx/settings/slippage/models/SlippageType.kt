/*
 * Lists the preset slippage percentages and a custom option; findByAmount returns the preset with
 * an equal amount, otherwise custom, including for null.
 */
package io.dalledor.android.feature.trx.settings.slippage.models

enum class SlippageType(val amount: Double? = null) {
    SLIPPAGE_0_5(0.5),
    SLIPPAGE_1_0(1.0),
    SLIPPAGE_CUSTOM;

    companion object {
        fun findByAmount(amount: Double?) =
            entries.firstOrNull { it.amount == amount } ?: SLIPPAGE_CUSTOM
    }
}
