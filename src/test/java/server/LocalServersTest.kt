package server

import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import okhttp3.Dns
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.web3j.crypto.Credentials
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Numeric
import java.math.BigInteger
import java.net.InetAddress
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager

/**
 * The local servers' rules that the app's jobs rest on: a signed transaction sent to the EVM node moves both
 * balances, shows in both wallets' history on the /address socket (the app's socket.io client, configured as the
 * app does), and in the positions the REST backend computes; the HTTPS front answers for the app's hosts.
 */
class LocalServersTest {
    companion object {
        // The development account of the standard test mnemonic, funded by genesis.json.
        private val dev = Credentials.create("0xac0974bec39a17e36ba4a6b4d238ff944bacb478cbed5efcae784d7bf4f2ff80")
        private lateinit var servers: LocalServers

        @JvmStatic
        @BeforeClass
        fun start() {
            servers = LocalServers.start(LocalServers.Options(httpsPort = 0))
        }

        @JvmStatic
        @AfterClass
        fun stop() = servers.close()
    }

    private val http = OkHttpClient()

    private fun post(path: String, body: String): JSONObject =
        http.newCall(Request.Builder().url(servers.httpUrl + path).post(body.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JSONObject(it.body!!.string()) }

    /** Opens a namespace the way the app's NetModule does (websocket only, multiplexed, token in the query and headers). */
    private fun socket(namespace: String): Socket {
        val options = IO.Options().apply {
            transports = arrayOf("websocket")
            multiplex = true
            secure = true
            query = "api_token=${servers.options.apiToken}&platform=android&platform_version=400100"
            reconnection = false
        }
        return Manager(URI.create(servers.socketUrl), options).socket(namespace)
    }

    @Test
    fun `a sent transaction moves both balances and shows in both wallets' history`() {
        val web3 = Web3j.build(HttpService(servers.rpcUrl("ethereum")))
        val to = "0x1000000000000000000000000000000000000abc"
        val value = BigInteger.TEN.pow(18)
        val before = web3.ethGetBalance(dev.address, DefaultBlockParameterName.LATEST).send().balance
        val nonce = web3.ethGetTransactionCount(dev.address, DefaultBlockParameterName.PENDING).send().transactionCount
        val chainId = web3.ethChainId().send().chainId.toLong()
        val gas = web3.ethEstimateGas(org.web3j.protocol.core.methods.request.Transaction.createEtherTransaction(dev.address, null, null, null, to, value)).send().amountUsed
        val raw = RawTransaction.createEtherTransaction(chainId, nonce, gas, to, value, BigInteger.valueOf(1_000_000_000), BigInteger.valueOf(20_000_000_000))
        val sent = web3.ethSendRawTransaction(Numeric.toHexString(TransactionEncoder.signMessage(raw, chainId, dev))).send()
        assertTrue(sent.error?.message ?: "", sent.error == null)
        val receipt = web3.ethGetTransactionReceipt(sent.transactionHash).send().transactionReceipt.get()
        assertTrue(receipt.isStatusOK)
        val fee = receipt.gasUsed * Numeric.decodeQuantity(receipt.effectiveGasPrice)
        assertEquals(before - value - fee, web3.ethGetBalance(dev.address, DefaultBlockParameterName.LATEST).send().balance)
        assertEquals(value, web3.ethGetBalance(to, DefaultBlockParameterName.LATEST).send().balance)
        // A replay of the same nonce is refused.
        assertTrue(web3.ethSendRawTransaction(Numeric.toHexString(TransactionEncoder.signMessage(raw, chainId, dev))).send().hasError())

        val address = socket("/address")
        val events = LinkedBlockingQueue<Pair<String, JSONObject>>()
        listOf("received", "done").forEach { e -> address.on("$e address actions") { events += e to (it[0] as JSONObject) } }
        address.connect()
        for (wallet in listOf(dev.address.lowercase(), to)) {
            val payload = JSONObject().put("address", wallet).put("actions_limit", 10).put("currency", "usd").put("request_id", "r-$wallet")
            address.emit("stream", JSONObject().put("scope", JSONArray().put("actions")).put("payload", payload))
            val (kind, received) = events.poll(10, TimeUnit.SECONDS)!!
            assertEquals("received", kind)
            val action = received.getJSONObject("payload").getJSONArray("actions").getJSONObject(0)
            assertEquals(sent.transactionHash, action.getJSONObject("transaction").getString("hash"))
            assertEquals(if (wallet == to) "receive" else "send", action.getJSONObject("type").getString("value"))
            val transfers = action.getJSONObject("content").getJSONObject("transfers")
            assertEquals(value.toString(), transfers.getJSONArray(if (wallet == to) "incoming" else "outgoing").getJSONObject(0).getString("quantity"))
            val (doneKind, done) = events.poll(10, TimeUnit.SECONDS)!!
            assertEquals("done", doneKind)
            assertEquals("r-$wallet", done.getJSONObject("meta").getString("request_id"))
        }
        address.disconnect()

        val positions = post("/wallet/get-positions/v1", """{"addresses":["$to"],"currency":"usd"}""").getJSONArray("data")
        assertEquals(1, positions.length())
        assertEquals(value.toString(), positions.getJSONObject(0).getString("quantity"))
        assertEquals(3000.0, positions.getJSONObject(0).getDouble("value"), 1e-6)
        val byApp = post("/wallet/get-grouped-positions/v1", """{"addresses":["$to"],"currency":"usd"}""").getJSONObject("data")
        val grouped = byApp.getJSONArray("positions").getJSONObject(0)
        // Grouped by app, what the wallet holds itself is its wallet app's
        assertEquals(grouped.getString("id"), byApp.getJSONArray("apps").getJSONObject(0).getJSONArray("groups").getJSONObject(0).getJSONArray("fungiblePositions").getJSONObject(0).getString("id"))
        // A held token's change over the day is its price's change, both in percent as the app shows them
        // (each read on its own clock tick, so they drift apart by about 1e-8 a millisecond)
        val priceChange = grouped.getJSONObject("asset").getJSONObject("price").getDouble("relativeChange24h")
        assertEquals(priceChange, grouped.getDouble("relativeChange24h"), 1e-4)
        val portfolio = post("/wallet/get-portfolio/v1", """{"addresses":["$to"],"currency":"usd"}""").getJSONObject("data")
        assertEquals(priceChange, portfolio.getJSONObject("change24h").getDouble("relative"), 0.01)
    }

    @Test
    fun `the https front answers for the app's hosts and a socket needs the api token`() {
        val trust = servers.tls.trustManagerFactory().trustManagers[0] as X509TrustManager
        val client = OkHttpClient.Builder()
            .sslSocketFactory(servers.tls.clientContext.socketFactory, trust)
            .dns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getByName("127.0.0.1")) })
            .build()
        val rpc = """{"jsonrpc":"2.0","id":1,"method":"eth_chainId","params":[]}"""
        val response = client.newCall(Request.Builder().url("https://rpc.node-gateway.example:${servers.httpsPort}/v1/polygon")
            .post(rpc.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }
        assertEquals("0x89", response.getString("result"))

        val bad = Manager(URI.create(servers.socketUrl), IO.Options().apply { transports = arrayOf("websocket"); query = "api_token=wrong"; reconnection = false }).socket("/chains")
        val errors = LinkedBlockingQueue<Any>()
        bad.on(Socket.EVENT_CONNECT_ERROR) { errors += it.firstOrNull() ?: "" }
        bad.connect()
        assertTrue(errors.poll(10, TimeUnit.SECONDS) != null)
        bad.disconnect()
    }
}
