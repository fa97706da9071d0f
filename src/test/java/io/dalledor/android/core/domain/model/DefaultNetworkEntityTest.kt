package io.dalledor.android.core.domain.model

import io.dalledor.android.core.data.model.ui.NativePayAsset
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.Price
import io.dalledor.android.data.local.legacy.models.SpeedType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

// Fee sums: the shown fee at the base price, the max fee with a 25% flat-fee buffer, and the
// strict funds check against max fee plus the amount sent.
class DefaultNetworkEntityTest {

    private val eth = Asset(symbol = "ETH", decimal = 18, price = Price(value = 2000.0))
    private val eip = GasPriceEntity.EIP1559(_baseFee = 30_000_000_000, _priorityFee = 2_000_000_000, _maxFee = 50_000_000_000)

    private fun fee(balanceWei: String?, gas: Long? = 21_000, price: GasPriceEntity = eip, value: BigDecimal? = null) =
        DefaultNetworkEntity(gas, NativePayAsset(eth, balanceWei?.let(::BigDecimal)), price, SpeedType.Fast, value, "")

    @Test
    fun `estimated and max fees sum gas times price`() {
        val entity = fee("1")
        // 21,000 gas at 32 gwei (base + priority), in ETH
        assertEquals(BigDecimal("0.000672000000000000"), entity.estimatedNetworkFee)
        assertEquals(1.344, entity.networkFeeCurrency, 1e-9)
        // 21,000 gas at the 50 gwei max fee
        assertEquals(0, BigDecimal("0.00105").compareTo(entity.maxNativeNetworkFee))
        assertNull(fee("1", price = GasPriceEntity.Classic(20_000_000_000)).maxNativeNetworkFee)
        assertNull(fee("1", gas = null).maxNativeNetworkFee)
    }

    @Test
    fun `funds must exceed max fee plus the amount sent`() {
        val maxFeeWei = 21_000L * 50_000_000_000
        assertFalse(fee(maxFeeWei.toString()).hasFundsForGas)
        assertTrue(fee((maxFeeWei + 1).toString()).hasFundsForGas)
        assertFalse(fee((maxFeeWei + 1).toString(), value = BigDecimal(10)).hasFundsForGas)
        assertFalse(fee(null).hasFundsForGas)
        assertFalse(fee("1000000000000000000", gas = null).hasFundsForGas)
    }
}
