package io.dalledor.android.ui.feature.exchange.custom_allowance

import androidx.compose.ui.text.input.TextFieldValue
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.feature.Calls
import io.dalledor.android.ui.feature.exchange.custom_allowance.mapper.CustomAllowanceUIStateMapper
import io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.CustomAllowanceErrorReducer
import io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.CustomAllowanceLoadErrorReducer
import io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.CustomAllowanceViewModel
import io.dalledor.android.ui.feature.exchange.custom_allowance.state.CustomAllowanceState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import sun.misc.Unsafe
import java.math.BigDecimal

// Token approval for a swap: the custom allowance sheet shows the typed amount in currency,
// lets it be saved only when there is an amount or the unlimited switch is on, and tells a failed
// load (error screen) from a failed action (error on the form).
class CustomAllowanceTest {

    private fun map(state: CustomAllowanceState) = runBlocking { CustomAllowanceUIStateMapper()(state) {} }

    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

    // A use case that editing and resetting never call: made without running its constructor.
    private inline fun <reified T> untouched(): T = unsafe.allocateInstance(T::class.java) as T

    private fun CustomAllowanceViewModel.await(check: (CustomAllowanceState) -> Boolean) =
        runBlocking { withTimeout(5_000) { container.stateFlow.first(check) } }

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

    @Test
    fun `reset after an edit puts the original amount back in the field, as in the state`() {
        val viewModel = CustomAllowanceViewModel("0xwallet", "0xspender", BigDecimal("5000000"), null, "0xtoken", "ethereum",
            untouched(), Calls().fake(), untouched())
        // As load() leaves the state for a stored allowance of 5 tokens (5000000 at 6 decimals)
        viewModel.reduceState { copy(value = "5", originalValue = "5") }
        viewModel.await { it.originalValue == "5" }

        viewModel.onAmountChanged(TextFieldValue("7"))
        viewModel.await { it.value == "7" }
        viewModel.onResetClicked()

        viewModel.await { it.value == "5" }
        assertEquals("5", viewModel.inputState.value.text)
    }
}
