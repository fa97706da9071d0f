/*
 * Hand-built JSON-RPC 2.0 calls to a Solana node, added as extension functions on Api, with the
 * replies parsed into typed results. Each public function builds a positional params array and
 * passes it to executeRpcCall. It then maps the returned object's "result" field into a Long,
 * String, list or response class. executeRpcCall takes the endpoint from the Api's router and
 * posts through the shared SolanaOkHttpClient. It defers the blocking call to subscription on the
 * io scheduler and turns HTTP failures, empty bodies and JSON-RPC error objects into
 * SolanaWeb3Error.
 */
package io.dalledor.android.data.web3.solana.impl

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.solana.api.Api
import com.solana.networking.HttpNetworkingRouter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

fun Api.getFeeForMessage(
    message: String,
    commitment: String? = null,
): Single<Long> {
    // Keep only the part after the last ":" if the message carries a prefix
    val explicitOnly = if (message.contains(":")) message.split(":").last() else message
    // Params are positional: the message comes first, and the config object is appended only when
    // a commitment is given.
    val params = JSONArray()
    params.put(explicitOnly)
    if (commitment != null) {
        val options = JSONObject()
        options.put("commitment", commitment)
        params.put(options)
    }
    // A missing "result" or "value" key throws a JSONException inside map, so the Single fails
    // with it.
    return executeRpcCall("getFeeForMessage", params).map { json ->
        json.getJSONObject("result").getLong("value")
    }
}

fun Api.getLatestBlockhash(commitment: String? = "confirmed"): Single<BlockhashResponse> {
    val params = JSONArray()

    // A null commitment sends an empty params array, leaving the choice of commitment to the node.
    if (commitment != null) {
        val options = JSONObject()
        options.put("commitment", commitment)
        params.put(options)
    }

    return executeRpcCall("getLatestBlockhash", params).map { json ->
        val result = json.getJSONObject("result")
        val value = result.getJSONObject("value")

        BlockhashResponse(
            value.getString("blockhash"),
            value.getLong("lastValidBlockHeight")
        )
    }
}

fun Api.getLatestBlockhashString(commitment: String? = "confirmed"): Single<String> {
    return getLatestBlockhash(commitment).map { it.blockhash }
}

fun Api.getRecentPrioritizationFees(accounts: List<String>): Single<List<PrioritizationFee>> {
    // An empty list sends no params at all. Otherwise the accounts travel as one nested array, so
    // ["a","b"] becomes [["a","b"]].
    val params = if (accounts.isEmpty()) {
        JSONArray()
    } else {
        JSONArray().apply {
            val accountArray = JSONArray()
            accounts.forEach { accountArray.put(it) }
            put(accountArray)
        }
    }

    return executeRpcCall("getRecentPrioritizationFees", params).map { json ->
        val resultArray = json.getJSONArray("result")
        val fees = mutableListOf<PrioritizationFee>()

        // Entries are kept in the order the node returned them.
        for (i in 0 until resultArray.length()) {
            val feeObj = resultArray.getJSONObject(i)
            fees.add(
                PrioritizationFee(
                    slot = feeObj.getLong("slot"),
                    prioritizationFee = feeObj.getLong("prioritizationFee")
                )
            )
        }

        fees
    }
}

public fun Api.getSignatureStatuses(
    signatures: List<String>,
    searchTransactionHistory: Boolean = false,
): Single<SignatureStatusResponse> {
    // The signatures go as one nested array, and the options object is added only when
    // searchTransactionHistory is true.
    val params =
        JSONArray().apply {
            val signaturesArray = JSONArray()
            signatures.forEach { signaturesArray.put(it) }
            put(signaturesArray)

            if (searchTransactionHistory) {
                put(JSONObject().apply { put("searchTransactionHistory", true) })
            }
        }

    return executeRpcCall("getSignatureStatuses", params).map { json ->
        val root = json.getJSONObject("result")
        // The context is optional here: a missing context yields null, and a missing slot yields 0
        // through optLong.
        val contextObj = root.optJSONObject("context")
        val context = contextObj?.let {
            Context(
                slot = it.optLong("slot"),
            )
        }

        val results = root.getJSONArray("value")
        val statuses = mutableListOf<SignatureStatus?>()

        for (i in 0 until results.length()) {
            // A null entry stays null so that each index still lines up with the signature at the
            // same index of the input list.
            if (results.isNull(i)) {
                statuses.add(null)
            } else {
                val t = results.getJSONObject(i)

                // A missing slot becomes 0 and a missing confirmationStatus becomes an empty
                // string through the opt getters; confirmations and err become null when absent or
                // JSON null.
                val status = SignatureStatus(
                    slot = t.optLong("slot"),
                    confirmations = if (t.has("confirmations") && !t.isNull("confirmations")) {
                        t.optInt("confirmations")
                    } else null,
                    err = if (t.has("err") && !t.isNull("err")) {
                        // err is kept as the raw JSON value, object or string, without further
                        // parsing.
                        t.get("err")
                    } else null,
                    confirmationStatus = t.optString("confirmationStatus"),
                )

                statuses.add(status)
            }
        }

        SignatureStatusResponse(
            context = context,
            value = statuses
        )
    }
}

fun Api.sendTransaction(
    transaction: String,
    encoding: String = "base64",
    preflightCommitment: String? = "confirmed",
    skipPreflight: Boolean? = null,
    maxRetries: Int? = null
): Single<String> {
    // encoding is always sent; each other option is included only when it is non-null.
    val config = JSONObject().apply {
        put("encoding", encoding)
        if (preflightCommitment != null) put("preflightCommitment", preflightCommitment)
        if (skipPreflight != null) put("skipPreflight", skipPreflight)
        if (maxRetries != null) put("maxRetries", maxRetries)
    }

    val params = JSONArray().apply {
        put(transaction)
        put(config)
    }

    // Any failure, including those from executeRpcCall, is replaced by a SolanaWeb3Error that
    // keeps only the original message.
    return executeRpcCall("sendTransaction", params).map { json ->
        json.getString("result")
    }.onErrorResumeNext { error: Throwable ->
        Single.error<String>(SolanaWeb3Error("Failed to send transaction: ${error.message}"))
    }
}

fun Api.simulateTransaction(
    transaction: String,
    commitment: String? = "confirmed",
    encoding: String? = "base64",
    replaceRecentBlockhash: Boolean? = true
): Single<SimulateTransactionResponse> {
    // maxSupportedTransactionVersion 0 and sigVerify false are sent on every call, whatever the
    // arguments.
    val config = JSONObject().apply {
        if (commitment != null) put("commitment", commitment)
        if (encoding != null) put("encoding", encoding)
        if (replaceRecentBlockhash != null) put("replaceRecentBlockhash", replaceRecentBlockhash)
        put("maxSupportedTransactionVersion", 0)
        put("sigVerify", false)
    }

    val params = JSONArray().apply {
        put(transaction)
        put(config)
    }

    return executeRpcCall("simulateTransaction", params).map { json ->
        val value = json.getJSONObject("result").getJSONObject("value")

        // Logs default to an empty list when the field is absent or null.
        val logs = mutableListOf<String>()
        value.optJSONArray("logs")?.let { logsArray ->
            for (i in 0 until logsArray.length()) {
                logs.add(logsArray.getString(i))
            }
        }

        // A JSON null err is treated the same as a missing one.
        val err = if (value.has("err") && !value.isNull("err")) {
            value.get("err")
        } else null

        SimulateTransactionResponse(
            err = err,
            logs = logs,
            unitsConsumed = if (value.has("unitsConsumed")) value.getLong("unitsConsumed") else null
        )
    }
}

private fun Api.executeRpcCall(method: String, params: JSONArray): Single<JSONObject> {
    val client = SolanaOkHttpClient.client
    val requestJson = JSONObject().apply {
        put("jsonrpc", "2.0")
        // The id is the current time in milliseconds, and the reply's id is not compared against
        // it.
        put("id", System.currentTimeMillis())
        put("method", method)
        put("params", params)
    }

    val requestBody = requestJson.toString().toRequestBody("application/json".toMediaTypeOrNull())
    // The cast runs when the function is called, so a router of another type throws right away
    // instead of failing the returned Single.
    val endpointUrl = (this.router as HttpNetworkingRouter).endpoint.url.toString()
    val request = Request.Builder()
        .url(endpointUrl)
        .post(requestBody)
        .build()

    // fromCallable delays the network request until subscription, and subscribeOn moves that
    // blocking call onto the io scheduler.
    return Single.fromCallable {
        val response: Response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        if (!response.isSuccessful) {
            // The response is closed before throwing so its connection is released.
            response.close()
            throw SolanaWeb3Error("RPC call failed with code ${response.code}")
        }

        // string() reads the whole body and consumes it.
        val responseBody = response.body?.string() ?: throw SolanaWeb3Error("Empty response body")
        val responseJson = JSONObject(responseBody)

        // A JSON-RPC error object can arrive with HTTP 200, so it is checked after the status
        // code, and its message goes into the error.
        if (responseJson.has("error")) {
            val errorMsg = responseJson.getJSONObject("error").getString("message")
            throw SolanaWeb3Error("RPC error: $errorMsg")
        }

        responseJson
    }.subscribeOn(Schedulers.io())
}
