/*
 * Points Web3ClientImpl at a MockWebServer that answers JSON-RPC and records the params of each
 * method's latest call. The test checks both the values the client returns and the params it sent
 * for the nonce and gas-estimate calls.
 */
package io.dalledor.android.data.web3

import java.math.BigInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Sending a token, EVM: the next nonce counts pending transactions, and the node's gas estimate gets 10% headroom.
@RunWith(RobolectricTestRunner::class)
class Web3ClientImplTest {
    private val params = mutableMapOf<String, String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val call = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
                val method = call["method"]!!.jsonPrimitive.content
                // Overwrites earlier params for the same method, so each check sees the latest
                // call.
                params[method] = call["params"].toString()
                // Only these two methods get a canned result.
                val result = mapOf("eth_getTransactionCount" to "0x1a", "eth_estimateGas" to "0x5208")[method]
                return MockResponse().setBody("""{"jsonrpc":"2.0","id":${call["id"]},"result":"$result"}""")
            }
        }
    }
    private val rpcUrl = server.url("/").toString()

    @After
    fun stop() = server.shutdown()

    @Test
    fun `nonce comes from the pending count and the gas limit is the estimate plus 10 percent`() {
        val client = Web3ClientImpl()
        val from = "0xAbC0000000000000000000000000000000000001"

        // The hex count 0x1a is 26, and the block tag sent is pending.
        assertEquals(BigInteger.valueOf(26), client.getTransactionNonce(from, rpcUrl).blockingGet())
        assertEquals("""["$from","pending"]""", params["eth_getTransactionCount"])

        // The estimate 0x5208 is 21000, and adding 10 percent gives 23100.
        assertEquals(BigInteger.valueOf(23100), client.estimateGasLimit(rpcUrl, from, "0xDEF0000000000000000000000000000000000002", BigInteger.TEN, "0x").blockingGet())
        val estimate = Json.parseToJsonElement(params.getValue("eth_estimateGas")).jsonArray[0].jsonObject
        // The sender goes out lowercased, and the value 10 goes out as hex 0xa.
        assertEquals(listOf(from.lowercase(), "0xa"), listOf(estimate["from"]!!.jsonPrimitive.content, estimate["value"]!!.jsonPrimitive.content))
    }
}
