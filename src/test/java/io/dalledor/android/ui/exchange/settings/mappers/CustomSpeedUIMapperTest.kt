package io.dalledor.android.ui.exchange.settings.mappers

import io.dalledor.android.R
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.presentation.Recorder
import io.dalledor.android.ui.exchange.settings.model.CustomSpeedItemUI.InputItemUI.MinFeeItemUI
import io.dalledor.android.ui.exchange.settings.model.CustomSpeedItemUI.InputItemUI.PriorityFeeItemUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// Job 32 (adjust the network fee, gas or nonce): a custom gas price typed in is checked before it
// can be saved.
class CustomSpeedUIMapperTest {

    private val resources = Recorder().of<ResourceManager> { name, args -> if (name == "getString") "s${args[0]}" else null }
    private val minFee = MinFeeItemUI("Min fee", "gwei", "30") { _, _ -> }
    private val priorityFee = PriorityFeeItemUI("Priority fee", "gwei", "2") { _, _ -> }

    @Test
    fun `a custom fee must be a number below the cap, and a min fee more than zero`() {
        fun check(item: io.dalledor.android.ui.exchange.settings.model.CustomSpeedItemUI.InputItemUI, value: String?) =
            CustomSpeedUIMapper.mapToValidationError(item, resources, value)
        assertEquals("s${R.string.field_cannot_be_null}", check(minFee, " "))
        assertEquals("s${R.string.error_zero_value}", check(minFee, "0"))
        assertNull(check(priorityFee, "0"))
        assertNull(check(minFee, "25.5 gwei"))
        assertNull(check(minFee, "9999.99"))
        assertEquals("s${R.string.error_reached_maxim}", check(minFee, "10000"))
        assertEquals("s${R.string.input_integer_format}", check(minFee, "1,5"))
        assertEquals("s${R.string.input_integer_format}", check(minFee, "abc"))
    }
}
