package io.dalledor.android.ui.exchange

import java.math.BigDecimal

/**
 * The quick-amount buttons above the keyboard: a share of the pay asset's balance, labelled with
 * its percentage.
 */
enum class KeyboardQuickAmount(private val share: BigDecimal, val percentage: String) {
    QUICK_AMOUNT_25(BigDecimal("0.25"), "25%"),
    QUICK_AMOUNT_30(BigDecimal("0.30"), "30%"),
    QUICK_AMOUNT_50(BigDecimal("0.50"), "50%"),
    QUICK_AMOUNT_75(BigDecimal("0.75"), "75%"),
    QUICK_AMOUNT_80(BigDecimal("0.80"), "80%"),
    QUICK_AMOUNT_100(BigDecimal.ONE, "100%");

    /**
     * The share of balance as the amount field's text, exact and without trailing zeros.
     */
    fun calculateAmount(balance: BigDecimal): String =
        balance.multiply(share).stripTrailingZeros().toPlainString()
}
