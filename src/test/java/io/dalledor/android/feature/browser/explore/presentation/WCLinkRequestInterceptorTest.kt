package io.dalledor.android.feature.browser.explore.presentation

import com.jakewharton.rxrelay2.PublishRelay
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Browsing a dApp: a page's WalletConnect link is kept from loading in the browser; a full
// pairing link goes on to the connect flow, an incomplete one is only swallowed, other pages load.
@RunWith(RobolectricTestRunner::class)
class WCLinkRequestInterceptorTest {

    @Test
    fun `walletconnect links are intercepted and only complete pairings are handed on`() {
        val relay = PublishRelay.create<String>()
        val handedOn = relay.test()
        val interceptor = WCLinkRequestInterceptor(relay)
        val pairing = "wc:7f6e504bfad60b485450578e05678ed3e8e8c4751d3c6160be17160d63ec90f9@2?relay-protocol=irn" +
            "&symKey=587d5484ce2a2a6ee3ba1962fdd7e8588e06200c46823bd18fbd67def96ad303"

        assertTrue(interceptor.shouldOverrideUrlLoading(pairing))
        assertTrue(interceptor.shouldOverrideUrlLoading("wc:7f6e504bfad60b48@2?relay-protocol=irn"))
        assertFalse(interceptor.shouldOverrideUrlLoading("https://app.example/swap"))
        handedOn.assertValues(pairing)
    }
}
