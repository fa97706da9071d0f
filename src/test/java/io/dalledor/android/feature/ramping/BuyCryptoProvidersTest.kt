package io.dalledor.android.feature.ramping

import android.net.Uri
import dagger.Lazy
import io.dalledor.android.domain.ramping.models.RampingData
import io.dalledor.android.domain.ramping.models.RampingProvider
import io.dalledor.android.domain.ramping.useCases.RampingUseCasesProvider
import io.dalledor.android.domain.ramping.useCases.composeUrl.ComposeRampingUrlFacadeUseCaseImpl
import io.dalledor.android.domain.ramping.useCases.composeUrl.RampComposeRampingUrlImpl
import io.dalledor.android.feature.ramping.mapper.PaymentProviderMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job 33 (buy with fiat): the buy screen offers the providers that serve the selected chain, in
// the providers' order, and the chosen one's page is built for the wallet with the app's return
// link.
@RunWith(RobolectricTestRunner::class)
class BuyCryptoProvidersTest {

    private val data = listOf(
        RampingData(RampingProvider.RAMP, mapOf("ethereum" to listOf("ETH", "USDC")), emptyMap()),
        RampingData(RampingProvider.TRANSAK, mapOf("ethereum" to listOf("ETH"), "polygon" to listOf("POL")), emptyMap()),
        RampingData(RampingProvider.MERCURYO, mapOf("solana" to listOf("SOL")), emptyMap()),
    )
    private val getRampingData = object : RampingUseCasesProvider.GetRampingDataUseCase {
        override fun invoke() = data
    }
    private val provider = RampingUseCasesProvider(
        Lazy { getRampingData },
        Lazy { ComposeRampingUrlFacadeUseCaseImpl(Lazy { getRampingData }, mapOf(RampingProvider.RAMP to RampComposeRampingUrlImpl())) },
    )

    @Test
    fun `providers of the chain are listed in order and the chosen page carries the wallet and return link`() {
        val offered = PaymentProviderMapper(provider)("ethereum")
        assertEquals(listOf(RampingProvider.TRANSAK, RampingProvider.RAMP), offered.map { it.rampingProvider })

        val url = Uri.parse(
            provider.composeRampingUrlUseCase(
                provider = RampingProvider.RAMP,
                address = "0x1111111111111111111111111111111111111111",
                chainSlug = "ethereum",
                langCode = "en",
                fiatCurrencyCode = "USD",
                isDarkMode = false,
                primaryColorString = "ff2962ef",
                redirectUrl = "exampleapp://purchase.crypto.completed",
            ).blockingGet()
        )
        assertEquals("0x1111111111111111111111111111111111111111", url.getQueryParameter("userAddress"))
        assertEquals("ETH,USDC", url.getQueryParameter("swapAsset"))
        assertEquals("exampleapp://purchase.crypto.completed", url.getQueryParameter("finalUrl"))
    }
}
