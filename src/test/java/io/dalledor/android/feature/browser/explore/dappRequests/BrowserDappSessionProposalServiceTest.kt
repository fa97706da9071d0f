/*
 * One test wires the proposal service to recording callbacks and a Calls-backed analytics fake. It
 * then runs approve, reject and destroy in that order and checks what each produced. Approvals
 * land in a list of chain and address pairs and rejections in a counter. The approvedSessionEvents
 * stream is observed before any click, so every connection state the actions emit is captured.
 */
package io.dalledor.android.feature.browser.explore.dappRequests

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.feature.Calls
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import org.junit.Assert.assertEquals
import org.junit.Test

// A page asks for accounts: approving connects the chosen wallet on the chosen chain and
// reports it; rejecting, or closing the sheet, answers the page with a refusal.
class BrowserDappSessionProposalServiceTest {

    private val calls = Calls()
    private val approved = mutableListOf<Pair<ChainCode?, String>>()
    private var rejections = 0
    private val service = BrowserDappSessionProposalService(
        defaultChainCode = ChainCode.fromChainSlug("ethereum"),
        analyticsManager = calls.fake<AnalyticsManager>(),
        dAppUrl = "app.example",
        allowedNamespace = ChainNamespace.EVM,
        onApproved = { chain, address -> approved += chain to address },
        onRejected = { rejections++ },
    )

    @Test
    fun `approve connects the wallet and reports it, reject and close refuse`() {
        val states = service.approvedSessionEvents.test()
        // Polygon differs from the default ethereum chain, so the approved pair shows that the
        // chosen chain, not the default, is used.
        val polygon = ChainCode.fromChainSlug("polygon")

        service.onApproveClicked(null, polygon, "0xabc", "mnemonic", null, "polygon")
        service.onRejectClicked(null)
        service.clearSessionOnDestroy()

        assertEquals(listOf(polygon to "0xabc"), approved)
        // Both onRejectClicked and clearSessionOnDestroy call onRejected, which makes two.
        assertEquals(2, rejections)
        // One state per action: connected after the approval, disconnected after each refusal.
        assertEquals(listOf(true, false, false), states.values().map { it.isConnected })
        // Three actions, but only one analytics event is tracked.
        assertEquals(1, calls.named("trackDappRequestEvent").size)
    }
}
