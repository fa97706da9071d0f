/*
 * Drives ExchangeButtonStateMapper with an empty SwapState, varying only the typed amount, and
 * checks which button state it picks for a zero amount and for a positive one.
 */
package io.dalledor.android.ui.exchange.mappers

import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.ExchangeButtonState
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.model.ui.exchange.SwapState
import io.dalledor.android.presentation.Recorder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Swapping tokens: the trade button asks for an amount first, then waits for the form data
// before it offers anything else.
class ExchangeButtonStateMapperTest {

    /**
     * Any method named getString answers "s" plus its first argument, the resource id, so a
     * message can be matched to its string id; every other call gives null.
     */
    private val resources = Recorder().of<ResourceManager> { name, args -> if (name == "getString") "s${args[0]}" else null }

    private fun map(input: String) =
        ExchangeButtonStateMapper.map(input, SwapState(), false, null, false, false, resources, ExchangeMode.Swap)

    @Test
    fun `no amount asks for one, an amount waits for the form`() {
        // "0.00" counts as no amount, just as an empty field would.
        val empty = map("0.00")
        assertTrue(empty is ExchangeButtonState.Message)
        assertEquals("s${R.string.enter_amount}", empty.message)
        assertFalse(empty.isEnabled)

        val loading = map("1.5")
        assertTrue(loading is ExchangeButtonState.Loading)
        assertTrue(loading.showProgress)
    }
}
