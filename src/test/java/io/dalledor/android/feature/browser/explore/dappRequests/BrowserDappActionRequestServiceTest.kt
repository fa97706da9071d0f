/*
 * The service gets two callbacks that append to one string list and an analytics fake whose calls
 * the Calls recorder keeps. Each test drives the service, then reads from that list, in order,
 * what the page would have received. The signing test also reads the single recorded analytics
 * event.
 */
package io.dalledor.android.feature.browser.explore.dappRequests

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.analytics.models.DappAnalyticsInformation
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.MessageSignType
import io.dalledor.android.feature.Calls
import org.junit.Assert.assertEquals
import org.junit.Test

// Approving a dApp's request: the signed result goes back to the page under the request's
// id; cancelling or an error answers the page with a rejection instead.
class BrowserDappActionRequestServiceTest {

    /**
     * Each entry holds ok or error, then the request id, then the payload. One list thus shows
     * which callback ran for which request and in what order.
     */
    private val sent = mutableListOf<String>()
    private val calls = Calls()
    private val service = BrowserDappActionRequestService(
        analyticsManager = calls.fake<AnalyticsManager>(),
        onSubmitted = { id, data -> sent += "ok $id $data" },
        onFailure = { id, message -> sent += "error $id $message" },
    )

    @Test
    fun `cancel and error reject the request with their message`() {
        // No message is passed in; the rejection text the page gets comes from the service itself.
        service.onCancel(7, shouldDestroySession = true)
        service.onError(8, "Insufficient funds")

        assertEquals(listOf("error 7 User rejected the request.", "error 8 Insufficient funds"), sent)
    }

    @Test
    fun `a signed message goes back to the page and is reported by its signing type`() {
        val event = DappActionEvent.SignatureRequestEvent(
            5, null, "app.example", null, "0xabc", "Main", "0x68656c6c6f", MessageSignType.PERSONAL_MESSAGE, "ethereum~eip155:1"
        )

        // Only the id and the signature reach onSubmitted, as the expected entry below shows.
        service.onSubmittedRequest(5, event, "0xsig", "mnemonic", "ethereum", "swap", "0xabc", null) {}

        assertEquals(listOf("ok 5 0xsig"), sent)
        // The one recorded trackDappRequestEvent call is destructured into its first two
        // arguments, the properties map and the path.
        val (properties, path) = calls.named("trackDappRequestEvent").single()
        assertEquals(DappAnalyticsInformation.Type.SignedMessage.path, path)
        assertEquals(DappAnalyticsInformation.SigningType.PERSONAL_SIGN.value, (properties as Map<*, *>)["action_type"])
        // The lookup is null whether the hash key is missing or mapped to null.
        assertEquals(null, properties["hash"])
    }
}
