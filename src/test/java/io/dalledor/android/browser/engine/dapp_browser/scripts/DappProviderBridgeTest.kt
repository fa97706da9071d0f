/*
 * Drives three bridges directly, without loading a page. The Solana content script gets a listener
 * that collects requests and errors, the Solana response handler runs against a WebView in a
 * Robolectric activity, and the RPC proxy runs against a local MockWebServer. The EVM request
 * mapper is checked on one JSON string. JUnit makes a new instance for each test, so each test
 * gets its own server, which is shut down after it.
 */
package io.dalledor.android.browser.engine.dapp_browser.scripts

import android.app.Activity
import android.os.Looper
import io.dalledor.android.browser.engine.dapp_browser.DappWebView
import io.dalledor.android.browser.engine.dapp_browser.mapper.EvmDAppRequestDTOMapper
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.EvmDAppRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.SolanaDAppRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.models.solana.SolanaWalletProviderError
import io.dalledor.android.browser.engine.dapp_browser.scripts.solana.SolanaResponseHandler
import io.dalledor.android.browser.engine.dapp_browser.scripts.solana.SolanaWalletProviderContentScript
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Browsing a dApp, the bridges under the injected providers: a Solana page's requests reach the app
// as requests or errors and the app's answers reach the page; the page's node calls go only to listed nodes.
@RunWith(RobolectricTestRunner::class)
class DappProviderBridgeTest {
    /**
     * One reply is queued; only the call to the listed node should use it.
     */
    private val server = MockWebServer().apply {
        enqueue(MockResponse().setBody("""{"jsonrpc":"2.0","id":1,"result":"0x10"}"""))
    }
    /**
     * The only node on the proxy's list in the RPC test.
     */
    private val rpc = server.url("/rpc").toString()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a Solana page connects and signs through the bridge and gets the answers`() {
        val requests = mutableListOf<SolanaDAppRequestDTO>()
        val errors = mutableListOf<SolanaWalletProviderError>()
        val bridge = SolanaWalletProviderContentScript(null, object : SolanaWalletProviderContentScript.SolanaWalletProviderListener {
            override fun onSolanaDappRequest(request: SolanaDAppRequestDTO) { requests += request }
            override fun onError(error: SolanaWalletProviderError) { errors += error }
        })
        bridge.postMessage("""{"id":5,"method":"connect","data":{}}""")
        bridge.postMessage("""{"id":6,"method":"signMessage","data":{"message":"hello"}}""")
        // signAndSendTransaction is read as a SignTransaction with send set to true.
        bridge.postMessage("""{"id":7,"method":"signAndSendTransaction","data":{"transaction":"AQID","address":"9WzD"}}""")
        // A signTransaction with no transaction in its data and an unknown method reach the
        // listener as errors, not requests, keyed by their ids as Long.
        bridge.postMessage("""{"id":8,"method":"signTransaction","data":{}}""")
        bridge.postMessage("""{"id":9,"method":"mine","data":{}}""")

        assertEquals(SolanaDAppRequestDTO.Connect(5), requests[0])
        assertEquals(SolanaDAppRequestDTO.SignMessage(6, "hello"), requests[1])
        val sign = requests[2] as SolanaDAppRequestDTO.SignTransaction
        assertEquals(listOf(7L, true, "AQID", "9WzD"), listOf(sign.methodId, sign.send, sign.transaction.serialized, sign.transaction.address))
        assertEquals(listOf(8L to "Invalid transaction params", 9L to "Unknown method"), errors.map { it.methodId to it.message })

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = DappWebView(activity).also { activity.setContentView(it) }
        SolanaResponseHandler.sendResult(webView, 5, "9WzD")
        // Robolectric's main looper is paused, so the script posted to it runs only when idled,
        // and the check comes after.
        shadowOf(Looper.getMainLooper()).idle()
        // The result is passed as a quoted JS string in the call made on the page's provider
        // object.
        assertEquals("dalledorSolana.sendResponse(5, \"9WzD\")", shadowOf(webView).lastEvaluatedJavascript)
        SolanaResponseHandler.sendError(webView, 9, "Unknown method")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("dalledorSolana.sendError(9, \"Unknown method\")", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun `an EVM page's typed data request carries its data to sign beside its raw form`() {
        val request = EvmDAppRequestDTOMapper.map("""{"id":3,"name":"signTypedMessage","object":{"data":"0xd1","raw":"{}"}}""")
        assertEquals(EvmDAppRequestDTO.SignTypedMessage(3, data = "0xd1", raw = "{}"), request)
    }

    @Test
    fun `the RPC proxy forwards a page's call to a listed node only`() {
        // Synchronized because the proxy's callbacks can come from threads other than the test's.
        val scripts = java.util.Collections.synchronizedList(mutableListOf<String>())
        val proxy = RPCFetchContentJsInterface(listOf(rpc)) { scripts += it }
        val payload = """{"jsonrpc":"2.0","id":1,"method":"eth_blockNumber","params":[]}"""
        // The payload goes as a JSON string inside the argument, so it is quoted with
        // JSONObject.quote.
        proxy.runAsync("asyncJava_1", "rpc.call", """{"rpcUrl":"$rpc","payload":${JSONObject.quote(payload)}}""")
        // A node not on the list: the proxy must answer with an error and send nothing.
        proxy.runAsync("asyncJava_2", "rpc.call", """{"rpcUrl":"http://elsewhere.example/","payload":"{}"}""")

        assertEquals("0x10", JSONObject(awaitResult(proxy, "asyncJava_1")!!).getString("result"))
        assertEquals("Unexpected error", awaitResult(proxy, "asyncJava_2"))
        // takeRequest waits for the forwarded request, whose body is the payload unchanged. The
        // count of 1 then shows the unlisted call never went out.
        assertEquals(payload, server.takeRequest().body.readUtf8())
        assertEquals(1, server.requestCount)
        // The callback scripts can arrive after the results are readable, so this waits until both
        // are in; true marks a success and false a failure.
        while (scripts.size < 2) Thread.sleep(20)
        assertTrue(scripts.containsAll(listOf("javascript:asyncJava_1.callback(true)", "javascript:asyncJava_2.callback(false)")))
        // each answer is read once
        assertEquals(null, proxy.runAsyncResult("asyncJava_1"))
    }

    /**
     * Polls every 20 ms for up to 5 seconds and returns the first result found, or null at the
     * deadline. Since a result is read once, the one returned is no longer held by the proxy.
     */
    private fun awaitResult(proxy: RPCFetchContentJsInterface, id: String): String? {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            proxy.runAsyncResult(id)?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}
