// Stand-in for the com.solana Solana client's networking (library not served here): the RPC endpoint of a cluster
// and a router that posts JSON-RPC 2.0 requests to it over HTTP (OkHttp) and decodes the "result" member, failing with
// RpcException when the node answers with an "error" member.
package com.solana.networking

import java.io.IOException
import java.net.URL
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Only mainnetBeta exists here, while the library also has devnet and testnet; likewise Commitment
 * below lacks the library's processed level.
 */
enum class Network(val cluster: String) { mainnetBeta("mainnet-beta") }

enum class Commitment(val value: String) { CONFIRMED("confirmed"), FINALIZED("finalized") }

sealed class RPCEndpoint(val url: URL, val urlWebSocket: URL, val network: Network) {
    class custom(url: URL, urlWebSocket: URL, network: Network) : RPCEndpoint(url, urlWebSocket, network)
}

class RpcException(val code: Int?, message: String) : IOException(message)

interface NetworkingRouter {
    /** Blocks until the node answers. */
    fun <R> request(method: String, params: JsonArray, resultSerializer: KSerializer<R>): R
}

/**
 * Only endpoint.url is used: urlWebSocket is kept but this router opens no web socket and offers
 * no subscriptions.
 */
class HttpNetworkingRouter(val endpoint: RPCEndpoint, private val httpClient: OkHttpClient = OkHttpClient()) : NetworkingRouter {
    override fun <R> request(method: String, params: JsonArray, resultSerializer: KSerializer<R>): R {
        val body = buildJsonObject {
            put("jsonrpc", "2.0")
            put("id", UUID.randomUUID().toString())
            put("method", method)
            put("params", params)
        }
        val request = Request.Builder().url(endpoint.url).post(body.toString().toRequestBody("application/json".toMediaType())).build()
        val text = httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw RpcException(response.code, "HTTP ${response.code} from $method")
            response.body?.string() ?: throw RpcException(null, "Empty response to $method")
        }
        val reply = json.parseToJsonElement(text).jsonObject
        reply["error"]?.takeIf { it != JsonNull }?.jsonObject?.let { error ->
            throw RpcException(error["code"]?.jsonPrimitive?.intOrNull, error["message"]?.jsonPrimitive?.content ?: error.toString())
        }
        return json.decodeFromJsonElement(resultSerializer, reply["result"] ?: JsonNull)
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
