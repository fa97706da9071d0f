package server

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.web3j.utils.Numeric
import server.evm.EvmChain
import java.math.BigInteger

/**
 * The swap and bridge quotes the backend streams are transactions the local chains carry out: signed and sent as
 * given, they move the tokens through the chain's router (or across chains through the bridge relay) at the quoted
 * amounts, and the history and quests see them.
 */
class SwapAndBridgeTest {
    companion object {
        private val dev = Credentials.create("0xac0974bec39a17e36ba4a6b4d238ff944bacb478cbed5efcae784d7bf4f2ff80")
        private const val LUSD = "0xd011a40000000000000000000000000000000001"
        private lateinit var servers: LocalServers

        @JvmStatic
        @BeforeClass
        fun start() {
            servers = LocalServers.start()
        }

        @JvmStatic
        @AfterClass
        fun stop() = servers.close()
    }

    private val http = OkHttpClient()

    private fun quote(vararg params: Pair<String, String>): JSONObject {
        val url = (servers.httpUrl + "/transaction/stream-swap-quotes/v1").toHttpUrl().newBuilder()
            .apply { params.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
        val lines = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string().lines() }
        assertTrue(lines.any { it.contains("end") && !it.contains("data") })
        return JSONArray(lines.first { it.startsWith("data:") }.removePrefix("data:")).getJSONObject(0)
    }

    /** Signs and sends a quote's transaction as the app's wallet would. */
    private fun send(chain: EvmChain, tx: JSONObject): String {
        val raw = RawTransaction.createTransaction(
            chain.chainId, Numeric.decodeQuantity(tx.getString("nonce")), Numeric.decodeQuantity(tx.getString("gas")), tx.getString("to"),
            Numeric.decodeQuantity(tx.getString("value")), tx.getString("data"), Numeric.decodeQuantity(tx.getString("maxPriorityFee")), Numeric.decodeQuantity(tx.getString("maxFee")),
        )
        return chain.sendRawTransaction(Numeric.toHexString(TransactionEncoder.signMessage(raw, chain.chainId, dev)))
    }

    @Test
    fun `a quoted token swap, approved and sent, pays out the quoted amount`() {
        val base = servers.hub.evm["base"]!!
        val me = dev.address.lowercase()
        val lusdBefore = base.tokenBalance(LUSD, me)
        val q = quote("currency" to "usd", "inputChain" to "base", "from" to me, "inputFungibleId" to LUSD, "outputFungibleId" to "eth", "inputAmount" to "300", "slippage" to "1", "sort" to "0")
        assertTrue(q.isNull("error"))
        val approve = q.getJSONObject("transactionApprove").getJSONObject("evm")
        val swap = q.getJSONObject("transactionSwap").getJSONObject("evm")
        val ethBefore = base.balance(me)
        assertTrue(base.transaction(send(base, approve))!!.status)
        val swapTx = base.transaction(send(base, swap))!!
        assertTrue(swapTx.revertReason ?: "", swapTx.status)
        val out = q.getJSONObject("outputAmount").getString("quantity").toBigDecimal().movePointRight(18).toBigInteger()
        val fees = base.transaction(swapTx.hash)!!.fee + base.transactions().first { it.to == LUSD && it.from == me }.fee
        assertEquals(lusdBefore - BigInteger.valueOf(300_000_000), base.tokenBalance(LUSD, me))
        assertEquals(ethBefore + out - fees, base.balance(me))
        // About 0.1 ETH for 300 dollars at 3000 a coin, less the router's fee and the price impact.
        assertTrue(out > BigInteger("99000000000000000") && out < BigInteger("100000000000000000"))
        val trade = servers.history.actions(me).first { it.hash == swapTx.hash }
        assertEquals("trade", trade.type)
        assertTrue(servers.members.questCompleted(me, servers.catalog.contentList("quests").first { it.get("id").asString == "swap-on-base" }))
    }

    @Test
    fun `a bridge request on one chain is paid out on the other`() {
        val eth = servers.hub.evm["ethereum"]!!
        val arb = servers.hub.evm["arbitrum"]!!
        val me = dev.address.lowercase()
        val arbBefore = arb.tokenBalance(LUSD, me)
        val q = quote("currency" to "usd", "inputChain" to "ethereum", "outputChain" to "arbitrum", "from" to me, "inputFungibleId" to LUSD, "outputFungibleId" to LUSD, "inputAmount" to "50", "slippage" to "1", "sort" to "0")
        assertTrue(q.isNull("error"))
        if (!q.isNull("transactionApprove")) send(eth, q.getJSONObject("transactionApprove").getJSONObject("evm"))
        val hash = send(eth, q.getJSONObject("transactionSwap").getJSONObject("evm"))
        assertTrue(eth.transaction(hash)!!.status)
        assertEquals(BigInteger.valueOf(49_950_000), arb.tokenBalance(LUSD, me) - arbBefore)
        assertEquals("arbitrum", servers.history.actions(me).first { it.hash == hash }.bridgeTo)
    }
}
