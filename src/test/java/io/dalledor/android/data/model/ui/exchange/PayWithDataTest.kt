package io.dalledor.android.data.model.ui.exchange

import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.defi.models.entity.QuantityInputMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.tokens.models.PayAssetEntity
import io.dalledor.android.domain.tokens.models.TokenShortEntity
import java.math.BigDecimal
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Bridge: the bridge form reads an emptied amount field (its first text, or one cleared)
// as 0, as isZero does, so the funds check of a held token passes instead of throwing, which
// stopped the form's state updates (no receive token on a chain change, no quote).
class PayWithDataTest {

    private val eth = TokenShortEntity("eth", "Ethereum", "ETH", 18, null, 3000.0, true, null, emptyList())
    private val form = PayWithData(
        accountAddress = "0xf39fd6e51aad88f6f4ce6ab8827279cfffb92266", asset = eth,
        payAsset = PayAssetEntity(eth, BigDecimal.TEN), exchangeMode = ExchangeMode.Bridge, slippage = 0.5,
        selectedChain = ChainInfo.eth, quantityInputMode = QuantityInputMode.INPUT, isPremium = false, isLifetimePremium = false,
    )

    @Test
    fun `an empty amount is within a held balance and more than it is not`() {
        assertTrue(form.isSufficientFunds(""))
        assertFalse(form.isSufficientFunds("10.5"))
    }
}
