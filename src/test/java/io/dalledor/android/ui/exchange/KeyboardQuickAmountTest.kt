/*
 * Checks that each KeyboardQuickAmount constant turns a balance into a plain decimal string of its
 * share, and gives its share as a percent label.
 */
package io.dalledor.android.ui.exchange

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

// Swap and bridge: the quick-amount buttons fill the amount field with a share of
// the pay asset's balance.
class KeyboardQuickAmountTest {

    @Test
    fun `a quick amount is its exact share of the balance`() {
        val balance = BigDecimal("1.234567")
        // 1.234567 × 0.25 is exactly 0.30864175, so all eight digits are kept with no rounding.
        assertEquals("0.30864175", KeyboardQuickAmount.QUICK_AMOUNT_25.calculateAmount(balance))
        // The balance's trailing zero does not show in the result, so trailing zeros are dropped.
        assertEquals("0.6172835", KeyboardQuickAmount.QUICK_AMOUNT_50.calculateAmount(BigDecimal("1.2345670")))
        assertEquals("0.9876536", KeyboardQuickAmount.QUICK_AMOUNT_80.calculateAmount(balance))
        assertEquals("1.234567", KeyboardQuickAmount.QUICK_AMOUNT_100.calculateAmount(balance))
        assertEquals("7.5", KeyboardQuickAmount.QUICK_AMOUNT_75.calculateAmount(BigDecimal("10")))
        assertEquals("0", KeyboardQuickAmount.QUICK_AMOUNT_30.calculateAmount(BigDecimal.ZERO))
        assertEquals("30%", KeyboardQuickAmount.QUICK_AMOUNT_30.percentage)
    }
}
