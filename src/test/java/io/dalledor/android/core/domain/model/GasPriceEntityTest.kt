package io.dalledor.android.core.domain.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// Gas sums: the fee bounds per gas model and the L1 estimate an optimistic rollup adds.
class GasPriceEntityTest {

    @Test
    fun `fees add up per gas model and optimistic prices take precedence`() {
        val eip = GasPriceEntity.EIP1559(_baseFee = 30, _priorityFee = 2, _maxFee = 50)
        assertEquals(32L, eip.minFee)
        assertEquals(50L, eip.maxFee)
        assertNull(eip.classicFee)
        assertEquals(7L, GasPriceEntity.Classic(7).maxFee)
        assertEquals(0L, GasPriceEntity.Unknown.minFee)

        val info = OptimisticGasPriceInfo(GasPriceEntity.EIP1559(10, 1, 20), null, dynamicOverhead = 2, fixedOverhead = 100)
        val optimistic = eip.copy(optimisticGasPriceInfo = info)
        assertEquals(11L, optimistic.minFee)
        assertEquals(20L, optimistic.maxFee)
        // "ff00": one non-zero byte (16) and one zero byte (4) plus the fixed 100, times 2
        assertEquals(240L, optimistic.calculateAdditionalEstValue("ff00"))
        assertEquals(0L, eip.calculateAdditionalEstValue("ff00"))
    }
}
