package io.dalledor.android.domain.trade.common.usecase

import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.domain.chains.model.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.math.BigDecimal

// Amounts: the "max" amount offered for a trade is the balance as a plain decimal, none for zero.
class GetMaxBalanceUseCaseImplTest {

    private val useCase = GetMaxBalanceUseCaseImpl()
    private val asset = Asset(symbol = "ETH", decimal = 18)

    @Test
    fun `max amount is the plain balance and absent for zero or no asset`() {
        assertEquals("1000", useCase(asset, ChainInfo.eth, BigDecimal("1E+3"), true))
        assertEquals("1.5", useCase(asset, ChainInfo.eth, BigDecimal("1.500"), true))
        assertNull(useCase(asset, ChainInfo.eth, BigDecimal("0.000"), true))
        assertNull(useCase(null, ChainInfo.eth, BigDecimal.ONE, true))
    }
}
