/*
 * Calls the two fee formatters directly, with no Android runtime. Expected texts are built with
 * formatBalanceUsd, so they follow that formatter's output.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.core.extensions.formatBalanceUsd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// The network fee line of the send, swap and dApp review sheets.
class NetworkFeeDataMapperTest {

    @Test
    fun `a fiat fee under one cent reads as less than a cent`() {
        // With the flag false, the fiat value 0.004 is used. Because it is under 0.01, the text is
        // "<" plus 0.01 formatted.
        val text = NetworkFeeDataMapper.estimatedNetworkFeeFormatted("-", false, "ETH", 0.0001, 0.004)
        assertEquals("<" + 0.01.formatBalanceUsd(), text)
    }

    @Test
    fun `a native fee shows the symbol and a missing quantity the placeholder`() {
        assertEquals("-", NetworkFeeDataMapper.estimatedNetworkFeeFormatted("-", true, "ETH", null, null))
        // With the flag true and a quantity of 0.5, the text ends with a space and the symbol.
        assertEquals(true, NetworkFeeDataMapper.estimatedNetworkFeeFormatted("-", true, "ETH", 0.5, 900.0).endsWith(" ETH"))
    }

    @Test
    fun `the maximum fee is absent without its amount and spaced before a fiat text`() {
        // A null amount in native mode gives null instead of a text.
        assertNull(NetworkFeeDataMapper.maxNetworkFeeFormatted(true, "ETH", null, 3.0))
        // In fiat mode, 3.0 is short-formatted and gets a leading space.
        assertEquals(" " + 3.0.formatBalanceUsd(useShortFormat = true), NetworkFeeDataMapper.maxNetworkFeeFormatted(false, "ETH", null, 3.0))
    }
}
