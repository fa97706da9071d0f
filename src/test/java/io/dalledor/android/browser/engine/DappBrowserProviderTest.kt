package io.dalledor.android.browser.engine

import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import io.dalledor.android.browser.engine.dapp_browser.models.DappDTO
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.AnyDAppRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.EvmDAppRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.scripts.RPCFetchContentJsInterface
import io.dalledor.android.browser.engine.dapp_browser.scripts.WebViewJSInterface
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 34 (browse a dApp): a page served on this machine asks for accounts and a signature through the
// injected EVM provider. WebView runs no JavaScript under Robolectric, so the test sends the bridge the
// messages that res/raw/dalledor_evm.js posts ({id, name, object}) and reads the scripts the app answers with.
@RunWith(RobolectricTestRunner::class)
class DappBrowserProviderTest {
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/rpc" -> MockResponse().setBody("""{"jsonrpc":"2.0","id":1,"result":"0x10"}""")
                else -> MockResponse().setBody("<html><script>ethereum.request({method:'eth_requestAccounts'})</script></html>")
            }
        }
    }
    private val page = server.url("/dapp").toString()
    private val rpc = server.url("/rpc").toString()
    private val requests = mutableListOf<AnyDAppRequestDTO>()
    private val dapps = mutableListOf<DappDTO>()
    private val session = DappSystemEngineSession(
        RuntimeEnvironment.getApplication(),
        ScriptsParams(address = null, rpcUrl = rpc, rpcs = listOf(rpc), isDApp = false, injectOnlyAsMetamask = false,
            chainCode = ChainCode(ChainNamespace.EVM, "1"))
    ).apply {
        register(object : DappSystemEngineSession.DappObserver {
            override fun onAnyDappRequest(request: AnyDAppRequestDTO) { requests += request }
            override fun onDetectedDApp(dapp: DappDTO) { dapps += dapp }
        })
    }
    private val webView = shadowOf(session.webView).also {
        // shown in a window, as in the browser screen: the app posts its answers to the view
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(session.webView)
    }

    private fun bridge(name: String) = webView.getJavascriptInterface(name) as WebViewJSInterface

    private fun lastScript(): String {
        shadowOf(Looper.getMainLooper()).idle()
        return webView.lastEvaluatedJavascript
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a page asks for accounts and a signature and gets the wallet's answers`() {
        session.loadUrl(page)
        assertEquals(page, webView.lastLoadedUrl)
        assertTrue(session.contentScripts.any { "initializeEip6963" in it })

        val dalledor = bridge("dalledor")
        dalledor.postMessage("""{"dappUrl":"$page"}""")
        assertEquals(listOf(DappDTO(page)), dapps)

        dalledor.postMessage("""{"id":1,"name":"requestAccounts","object":{}}""")
        assertEquals(EvmDAppRequestDTO.Accounts(1), requests.last())
        val address = "0xabcdef0000000000000000000000000000000001"
        session.respondAddress(1, address)
        assertTrue(lastScript().endsWith(".ethereum.sendResponse(1, [\"$address\"])"))

        dalledor.postMessage("""{"id":2,"name":"signPersonalMessage","object":{"data":"0x68656c6c6f"}}""")
        assertEquals(EvmDAppRequestDTO.SignPersonalMessage(2, "0x68656c6c6f"), requests.last())
        session.sendResult(2, ChainNamespace.EVM, "0x5151")
        assertTrue(lastScript().endsWith(".ethereum.sendResponse(2, \"0x5151\")"))
    }

    @Test
    fun `an unsupported method is answered with an error and never reaches the app`() {
        bridge("dalledor").postMessage("""{"id":3,"name":"eth_mine","object":{}}""")
        assertTrue(requests.isEmpty())
        assertTrue(lastScript().endsWith(".ethereum.sendError(3, \"Unsupported method\")"))
    }

    @Test
    fun `the RPC proxy forwards to a listed node only`() {
        val proxy = bridge("rpcFetchMessageHandler") as RPCFetchContentJsInterface
        val payload = """{"jsonrpc":"2.0","id":1,"method":"eth_blockNumber","params":[]}"""
        proxy.runAsync("asyncJava_1", "rpc.call", """{"rpcUrl":"$rpc","payload":${org.json.JSONObject.quote(payload)}}""")
        proxy.runAsync("asyncJava_2", "rpc.call", """{"rpcUrl":"http://elsewhere.example/","payload":"{}"}""")
        assertEquals("0x10", org.json.JSONObject(awaitResult(proxy, "asyncJava_1")).getString("result"))
        assertEquals("Unexpected error", awaitResult(proxy, "asyncJava_2"))
        assertEquals(1, server.requestCount)
    }

    private fun awaitResult(proxy: RPCFetchContentJsInterface, id: String): String? {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            proxy.runAsyncResult(id)?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun `a Solana connect is answered with the address as a string`() {
        bridge("dalledorSolanaHandler").postMessage("""{"id":5,"method":"connect"}""")
        assertEquals(5L, requests.single().methodId)
        assertEquals(ChainNamespace.SOLANA, requests.single().chainNamespace)
        val address = "9WzDXwBbmkg8ZTbNMqUxvQRAyrZzDsGYdLVL9zYtAWWM"
        session.respondAddress(5, address)
        assertEquals("dalledorSolana.sendResponse(5, \"$address\")", lastScript())
    }
}
