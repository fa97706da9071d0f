package io.dalledor.android.ui.feature.exchange.custom_allowance

import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.ui.feature.exchange.custom_allowance.mapper.CustomAllowanceUIStateMapper
import io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.CustomAllowanceErrorReducer
import io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.CustomAllowanceLoadErrorReducer
import io.dalledor.android.ui.feature.exchange.custom_allowance.state.CustomAllowanceState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Job 30 (swap, token approval): the custom allowance sheet shows the typed amount in currency,
// lets it be saved only when there is an amount or the unlimited switch is on, and tells a failed
// load (error screen) from a failed action (error on the form).
class CustomAllowanceTest {

    private fun map(state: CustomAllowanceState) = runBlocking { CustomAllowanceUIStateMapper()(state) {} }

    @Test
    fun `a limited amount is priced and savable, an empty one is not, unlimited has no price`() {
        val limited = CustomAllowanceState(value = "2", initialWeiValue = null, isUnlimitedAmountSelected = false,
            assetPriceValue = 1500.0, balance = "0", tokenSymbol = "TKN")
        map(limited).run {
            assertEquals("2", inputText)
            assertEquals(3000.0.formatBalanceUsd(), valueInCurrency)
            assertEquals("", balance)
            assertTrue(isSaveButtonAvailable)
            assertEquals("TKN", tokenSymbol)
        }
        assertFalse(map(limited.copy(value = "")).isSaveButtonAvailable)
        map(limited.copy(value = "", isUnlimitedAmountSelected = true)).run {
            assertTrue(isSaveButtonAvailable)
            assertEquals("", valueInCurrency)
        }
    }

    @Test
    fun `a load error shows the error screen, an action error only marks the form`() {
        val state = CustomAllowanceState(initialWeiValue = null)
        CustomAllowanceLoadErrorReducer(state, "").run { assertTrue(isError); assertFalse(isContent) }
        CustomAllowanceErrorReducer(state, "").run { assertTrue(showErrorOnForm); assertTrue(isContent); assertFalse(isError) }
    }
}
