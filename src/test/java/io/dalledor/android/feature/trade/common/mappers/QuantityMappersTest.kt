package io.dalledor.android.feature.trade.common.mappers

import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.AssetImplementation
import io.dalledor.android.core.data.realm.model.Price
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.trade.common.models.InputMode
import io.realm.RealmList
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

// Sending a token: the amount typed on the send screen is a token quantity, or a fiat amount
// turned into one at the token's price; the transfer value is that quantity in the chain's decimals.
class QuantityMappersTest {

    private val usdc = Asset(
        symbol = "USDC", assetCode = "usdc", decimal = 18, price = Price(value = 2.0),
        implementations = RealmList(AssetImplementation(assetId = "usdc", chainId = ChainInfo.eth.chainSlug!!, decimal = 6)),
    )

    @Test
    fun `a fiat amount becomes the token quantity at the price`() {
        assertEquals("50", QuantityMappers.assetQuantity(usdc, ChainInfo.eth, "100", InputMode.Currency))
        assertEquals("0.0", QuantityMappers.assetQuantity(Asset(price = null), ChainInfo.eth, "100", InputMode.Currency))
        assertEquals("100", QuantityMappers.assetQuantity(usdc, ChainInfo.eth, "100", InputMode.Amount))
    }

    @Test
    fun `the transfer value uses the decimals of the token on that chain`() {
        assertEquals(0, BigDecimal(1_500_000).compareTo(QuantityMappers.amountWei(PositionType.Asset, "1.5", usdc, ChainInfo.eth)))
        assertEquals(BigDecimal.ONE, QuantityMappers.amountWei(PositionType.NFT, "7", usdc, ChainInfo.eth))
    }
}
