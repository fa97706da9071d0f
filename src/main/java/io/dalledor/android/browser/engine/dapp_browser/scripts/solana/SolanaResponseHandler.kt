/*
 * Builds one-line calls on the page's provider and posts them to the WebView for evaluation.
 */
package io.dalledor.android.browser.engine.dapp_browser.scripts.solana

import io.dalledor.android.browser.engine.dapp_browser.DappWebView
import io.dalledor.android.browser.engine.dapp_browser.scripts.evm.EvmDAppWebViewExtensions
import org.json.JSONObject

/**
 * Answers the page's Solana provider (see SolanaProviderJsInterface) through posted scripts.
 */
object SolanaResponseHandler {

    internal const val PROVIDER_NAME = "dalledorSolana"

    internal fun set(webView: DappWebView, address: String?) {
        // A null or blank address reaches the page as null, which setAddress turns into no public
        // key and isConnected false.
        val value = if (address.isNullOrBlank()) "null" else JSONObject.quote(address)
        post(webView, "$PROVIDER_NAME.setAddress($value);")
    }

    internal fun sendResult(webView: DappWebView, methodId: Long, message: String) {
        // methodId must be the id the page's request sent. JSONObject.quote makes the text a valid
        // JavaScript string literal, escaping quotes and newlines.
        post(webView, "$PROVIDER_NAME.sendResponse($methodId, ${JSONObject.quote(message)})")
    }

    internal fun sendNull(webView: DappWebView, methodId: Long) {
        post(webView, "$PROVIDER_NAME.sendResponse($methodId, null)")
    }

    internal fun sendError(webView: DappWebView, methodId: Long, message: String) {
        post(webView, "$PROVIDER_NAME.sendError($methodId, ${JSONObject.quote(message)})")
    }

    private fun post(webView: DappWebView, script: String) {
        with(EvmDAppWebViewExtensions) { webView.postEvaluateJavascript(script) }
    }
}
