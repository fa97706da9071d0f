/*
 * Builds JavaScript calls on the page's dalledorwallet.ethereum object and queues them for
 * evaluation in a DappWebView. Each extension formats one provider call, escaping string arguments
 * with JSONObject.quote where needed, and hands the script to postEvaluateJavascript, which is the
 * only path into the WebView. The extensions are members of this object, so callers bring them
 * into scope with with(EvmDAppWebViewExtensions).
 */
package io.dalledor.android.browser.engine.dapp_browser.scripts.evm

import io.dalledor.android.browser.engine.dapp_browser.DappWebView
import io.dalledor.android.core.accounts.models.AddressUtil
import org.json.JSONObject
import timber.log.Timber

object EvmDAppWebViewExtensions {

    private const val PROVIDER_NAME = "dalledorwallet"
    private const val NETWORK_NAME = "ethereum"

    /**
     * A non-null address passes through lowercaseAddress and is sent as a string, and null clears
     * the page's address. Unlike emitChangeAddress, a blank string is still sent as a string.
     */
    internal fun DappWebView.set(address: String?) {
        if (address != null) {
            postEvaluateJavascript(
                "$PROVIDER_NAME.$NETWORK_NAME.setAddress(\"${with(AddressUtil) { address.lowercaseAddress() }}\");"
            )
        } else {
            postEvaluateJavascript("$PROVIDER_NAME.$NETWORK_NAME.setAddress(null);")
        }
    }

    /**
     * Null rpcUrl becomes the quoted empty string. chainId is written as a decimal literal, so 1
     * gives chainId: 1, and the config is nested under the ethereum key.
     */
    internal fun DappWebView.set(chainId: Long, rpcUrl: String?) {
        postEvaluateJavascript(
            """
        var config = {
            chainId: $chainId,
            rpcUrl: ${JSONObject.quote(rpcUrl ?: "")}
        };
        $PROVIDER_NAME.$NETWORK_NAME.setConfig({$NETWORK_NAME: config});
        """
        )
    }

    /**
     * JSONObject.quote escapes quotes and newlines, so any message becomes a valid JS string
     * literal.
     */
    internal fun DappWebView.sendError(
        message: String,
        methodId: Long
    ) {
        postEvaluateJavascript(
            "${PROVIDER_NAME}.${NETWORK_NAME}.sendError($methodId, ${JSONObject.quote(message)})"
        )
    }

    internal fun DappWebView.emitChangeAddress(
        address: String?
    ) {
        // Null and blank both report null, so an address of "  " counts as no account.
        val script = if (address.isNullOrBlank()) {
            "$PROVIDER_NAME.$NETWORK_NAME.emitAccountsChanged(null);"
        } else {
            "$PROVIDER_NAME.$NETWORK_NAME.emitAccountsChanged(\"${with(AddressUtil) { address.lowercaseAddress() }}\");"
        }

        postEvaluateJavascript(
            script
        )
    }

    internal fun DappWebView.emitChange(
        chainIdHex: String
    ) {
        postEvaluateJavascript(
            "$PROVIDER_NAME.$NETWORK_NAME.emitChainChanged(${JSONObject.quote(chainIdHex)})"
        )
    }

    internal fun DappWebView.emitConnect(
        chainIdHex: String
    ) {
        postEvaluateJavascript(
            "$PROVIDER_NAME.$NETWORK_NAME.emitConnect(${JSONObject.quote(chainIdHex)})"
        )
    }

    internal fun DappWebView.sendResults(
        messages: List<String>,
        methodId: Long
    ) {
        // Each message is quoted on its own and joined into a JS array, so ["a","b"] with id 7
        // gives sendResponse(7, ["a","b"]), and an empty list gives [].
        val jsMessages = messages.joinToString(",") { JSONObject.quote(it) }
        postEvaluateJavascript(
            "${PROVIDER_NAME}.${NETWORK_NAME}.sendResponse($methodId, [$jsMessages])"
        )
    }

    /**
     * post queues the call on the view's UI thread, so callers on other threads can use these
     * helpers. The evaluation result is only logged, never returned.
     */
    internal fun DappWebView.postEvaluateJavascript(script: String) {
        post {
            evaluateJavascript(script) {
                Timber.d(it)
            }
        }
    }
}
