/*
 * Routes the survey page's calls from its WebView into Kotlin callbacks, each method forwarding to
 * the lambda given for it. JsErrorCallback and JsLogCallback are ready-made lambdas that log
 * through Kermit.
 */
package io.refiner.ui

import android.webkit.JavascriptInterface
import co.touchlab.kermit.Logger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray

/**
 * The object the survey page reaches as `Android`. The page posts its requests as arrays
 * ([SurveyBridgeHandler] reads them); other posted messages are only logged.
 */
class RefinerSurveyJavaScriptInterface(
    private val onRequest: (JsonArray) -> Unit,
    private val onError: (String) -> Unit,
    private val onDismiss: (String) -> Unit,
    private val onClose: () -> Unit,
    private val onLog: (String) -> Unit,
) {
    /**
     * Only methods with this annotation are callable from the page, and WebView runs them on its
     * own background thread, not the main thread.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        val request = runCatching { Json.parseToJsonElement(message) }.getOrNull() as? JsonArray
        // Text that isn't JSON, JSON that isn't an array, and arrays of fewer than two elements
        // all go to onLog. So ["a"] is logged, while ["a",{}] is a request.
        if (request != null && request.size >= 2) onRequest(request) else onLog(message)
    }

    @JavascriptInterface
    fun error(message: String) = onError(message)

    @JavascriptInterface
    fun dismiss(result: String) = onDismiss(result)

    @JavascriptInterface
    fun close() = onClose()

    @JavascriptInterface
    fun log(message: String) = onLog(message)
}

internal typealias JsDismissCallback = DismissOnResultLambda

internal typealias JsCloseCallback = ClosingFinishedLambda

internal object JsErrorCallback : (String) -> Unit {
    override fun invoke(message: String) {
        Logger.e { "survey page error: $message" }
    }
}

internal object JsLogCallback : (String) -> Unit {
    override fun invoke(message: String) {
        Logger.d { "survey page: $message" }
    }
}
