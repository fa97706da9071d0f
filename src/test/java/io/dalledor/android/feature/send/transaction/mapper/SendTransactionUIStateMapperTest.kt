/*
 * Maps a swap SendTransactionState into the transaction screen's elements. The state runs on
 * ChainInfo.eth with no output chain. analyticsInfo is parsed by Gson from JSON holding only an
 * empty hash. The mapper uses a ResourceManagerImpl over the Robolectric application.
 */
package io.dalledor.android.feature.send.transaction.mapper

import com.google.gson.Gson
import io.dalledor.android.core.analytics.models.AnalyticsExchangeInformation
import io.dalledor.android.core.data.model.ui.exchange.AssetImageData
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.send.transaction.state.SendTransactionState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Swap: the transaction screen shows both assets, each with the badge of the chain the swap runs on.
@RunWith(RobolectricTestRunner::class)
class SendTransactionUIStateMapperTest {

    @Test
    fun `a swap's assets carry the badge letter of the chain whose icon they show`() {
        val eth = ChainInfo.eth
        val state = SendTransactionState(
            exchangeMode = ExchangeMode.Swap, chain = eth, outputChain = null, recipientAccountInfo = null,
            walletProvider = null, gasback = null, isGasbackEnabled = false, interpretHistoryActionResponse = null,
            analyticsInfo = Gson().fromJson("""{"hash":""}""", AnalyticsExchangeInformation::class.java),
            amount = "10", address = "0xwallet",
            sendAsset = AssetImageData("https://icons/lusd.png", symbol = "LUSD"), receiveAsset = AssetImageData("https://icons/eth.png", symbol = "ETH"),
        )
        // The mapper is called with the state and an empty trailing lambda. Only
        // sendTransactionUIElementsUIState is kept.
        val elements = runBlocking { SendTransactionUIStateMapper(ResourceManagerImpl(RuntimeEnvironment.getApplication()))(state) {} }
            .sendTransactionUIElementsUIState
        // The left element's badge uses the swap chain's icon URL, even though the asset's own
        // icon is the LUSD image.
        assertEquals(eth.iconURL, elements.leftElement!!.chainUrl)
        assertEquals("ETH", elements.leftElement!!.chainSymbol)
        // With outputChain null, the right side also shows the "ETH" badge.
        assertEquals("ETH", elements.rightElement!!.chainSymbol)
    }
}
