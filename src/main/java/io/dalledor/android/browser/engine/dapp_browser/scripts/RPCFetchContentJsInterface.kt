/*
 * Routes a page's JSON-RPC calls through native HTTP. The script replaces
 * dalledorwallet.ethereum.rpc.call with callAndroidAsync. That function registers window[id] with
 * a callback, calls runAsync and returns a promise. runAsync posts the payload on an IO coroutine,
 * and jsResolve stores the outcome in runAsyncResults before running window[id].callback. The
 * callback fetches and removes the stored text through runAsyncResult, then settles the promise
 * after a 1 ms timeout.
 */
package io.dalledor.android.browser.engine.dapp_browser.scripts

import android.webkit.JavascriptInterface
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.text.Regex

/**
 * rpcs lists the only URLs runAsync will post to. evaluateScript runs script text in the page.
 */
class RPCFetchContentJsInterface(
    private val rpcs: List<String>,
    private val evaluateScript: (String) -> Unit
) : WebViewJSInterface {

    internal val client = OkHttpClient()
    /**
     * This matches the ids the script builds, "asyncJava_" plus 0–999999, for example
     * asyncJava_42. The same check guards every entry point.
     */
    private val validIdPattern = Regex("^asyncJava_\\d{1,6}$")

    /**
     * Concurrent because the IO coroutine writes it while the JavaScript bridge reads it.
     */
    private var runAsyncResults: MutableMap<String, String> = ConcurrentHashMap()

    override val injectedJSObjectName: String
        get() = "rpcFetchMessageHandler"

    /**
     * callPatch sends {payload, rpcUrl}, taking rpcUrl from the bound rpc object. It resolves with
     * the parsed response and rejects when the response has an error but no result.
     */
    override val contentScript: String
        get() = """
        async function callAndroidAsync(params) {
        	const rand = 'asyncJava_' + Math.floor(Math.random() * 1000000) 
        	window[rand] = {}
        	
        	// func called from android
        	window[rand].callback = (isSuccess) => {
                const dataOrErr = window.$injectedJSObjectName.runAsyncResult(rand)
                // some dapps skip responses if it's not delayed
                setTimeout( function() { 
              	    if (isSuccess) window[rand].resolve(dataOrErr)
        		    else window[rand].reject(dataOrErr)
        		    delete window[rand] // clean up
                }, 1);
        	}
        	
        	// call some android function that returns immediately - should run in a new thread 
        	window.$injectedJSObjectName.runAsync(rand, "rpc.call", JSON.stringify(params))
        
        	return new Promise((resolve, reject) => {
        		window[rand].resolve = (data) => resolve(data)
        		window[rand].reject = (err) => reject(err)
        	})
        }       
         
        async function callPatch(payload) {
            return callAndroidAsync({
                payload: payload,
                rpcUrl: this.rpcUrl
            })
            .then(text => JSON.parse(text))
            .then(json => {
                if (!json.result && json.error) {
                    console.log("<== rpc error", json.error);
                    throw new Error(json.error.message || "rpc error");
                }
                return json;
            });
        }
        dalledorwallet.ethereum.rpc.call = callPatch.bind(dalledorwallet.ethereum.rpc);
        const original = dalledorwallet.ethereum.setConfig;
        """.trimIndent()

    @JavascriptInterface
    fun runAsync(id: String, funcName: String?, jsonParams: String) {
        // An id that doesn't match is logged and dropped without any callback.
        if (!id.matches(validIdPattern)) {
            FirebaseCrashlytics.getInstance()
                .log("Malicious attempt to call runAsync with invalid id: $id")
            return
        }
        // execute() blocks, so the work leaves the bridge thread and runAsync returns immediately.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val params = JSONObject(jsonParams)
                // A JSON null reads as "null", which is why the check below compares against that
                // text.
                val rpcUrl = params.optString("rpcUrl")
                val payload = params.optString("payload")

                // Only whitelisted RPC endpoints may be called from the page
                if (rpcUrl == "null" || !rpcs.contains(rpcUrl) || payload == "null") {
                    // Every rejection before a request is sent gets the same generic message.
                    jsResolve(id, false, "Unexpected error")
                    return@launch
                }

                val requestBody = payload.toRequestBody("application/json".toMediaType())

                val request: Request = Request.Builder()
                    .url(rpcUrl)
                    .post(requestBody)
                    .addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json")
                    .build()

                val call = client.newCall(request)
                // Network failures throw here and are reported through the catch blocks below.
                val response = call.execute()
                val body = response.body?.string()
                // An absent or blank body counts as a failure.
                if (body == null || body.isBlank()) {
                    jsResolve(id, false, "Unexpected error")
                } else {
                    // The body is re-serialised through JSONObject, so a body that isn't a JSON
                    // object throws and is reported as a failure.
                    val resp = JSONObject(body).toString()
                    jsResolve(id, true, resp)
                }
            } catch (ex: InvocationTargetException) {
                jsResolve(id, false, ex.stackTrace.toString())
            } catch (ex: Exception) {
                // The exception text becomes the rejection reason seen by the page.
                jsResolve(id, false, ex.toString())
            }
        }
    }

    @JavascriptInterface
    override fun postMessage(json: String) {
        // nothing
    }

    /**
     * The result must be stored before the callback runs, because the callback reads it straight
     * away through runAsyncResult. The reverse order would hand the page null. The id names the
     * global window[id] the script created.
     */
    internal fun jsResolve(id: String, isSuccess: Boolean, result: String) {
        if (!id.matches(validIdPattern)) {
            FirebaseCrashlytics.getInstance()
                .log("Malicious attempt to call runAsync with invalid id: $id")
            return
        }
        runAsyncResults[id] = result
        val script = "javascript:$id.callback($isSuccess)"
        evaluateScript.invoke(script)
    }

    @JavascriptInterface
    fun runAsyncResult(id: String): String? {
        if (!id.matches(validIdPattern)) {
            FirebaseCrashlytics.getInstance()
                .log("Malicious attempt to call runAsync with invalid id: $id")
            return null
        }
        val result = runAsyncResults[id]
        runAsyncResults.remove(id)
        return result
    }
}
