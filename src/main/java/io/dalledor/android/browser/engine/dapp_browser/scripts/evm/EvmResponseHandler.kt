/*
 * Drives the page's EVM provider from native code through the helpers in EvmDAppWebViewExtensions.
 * A chain switch pushes the new config and then fires chain-changed and connect events with the
 * chain id prefixed by 0x. An address update either answers a pending request by its method id or
 * broadcasts an accounts change. The remaining entry points post one response, null result or
 * error for a request id. Some entry points build their script inline, so a single posted string
 * runs several provider calls in order.
 */
package io.dalledor.android.browser.engine.dapp_browser.scripts.evm

import io.dalledor.android.browser.engine.dapp_browser.DappWebView
import io.dalledor.utils.converters.HexConverter
import org.json.JSONObject

object EvmResponseHandler {

    private const val PROVIDER_NAME = "dalledorwallet"
    private const val NETWORK_NAME = "ethereum"

    /**
     * Three posts are queued in this order, with the config first, so listeners reacting to the
     * events already see the new chainId and rpcUrl.
     */
    internal fun changeChain(
        webView: DappWebView,
        chainId: Long,
        rpcUrl: String?
    ) {
        with(EvmDAppWebViewExtensions) {
            webView.set(
                chainId = chainId,
                rpcUrl = rpcUrl
            )
            webView.emitChange("0x" + HexConverter.longAsHexStr(chainId))
            webView.emitConnect("0x" + HexConverter.longAsHexStr(chainId))
        }
    }

    /**
     * With a methodId, the address answers that request as a one-element array, and null becomes
     * "". Without one, it is broadcast as an accounts change. setAddress runs first either way, so
     * the provider holds the address before the page is told.
     */
    internal fun injectAddress(webView: DappWebView, address: String?, methodId: Long?) {
        with(EvmDAppWebViewExtensions) {
            webView.set(address)

            if (methodId != null) {
                webView.sendResults(
                    listOf(address ?: ""),
                    methodId
                )
            } else {
                webView.emitChangeAddress(address)
            }
        }
    }

    private fun emitChangeAddress(webView: DappWebView, address: String?) {
        with(EvmDAppWebViewExtensions) {
            webView.emitChangeAddress(address)
        }
    }

    private fun emitChange(webView: DappWebView, chainIdHex: String) {
        with(EvmDAppWebViewExtensions) {
            webView.emitChange(chainIdHex)
        }
    }

    /**
     * Null clears the address and announces it in one posted script, so both calls run in a single
     * evaluation. A non-null address goes through injectAddress with no methodId, so it is
     * broadcast, not returned to a request.
     */
    internal fun set(webView: DappWebView, address: String?) {
        if (address != null) {
            injectAddress(webView, address, null)
        } else {
            with(EvmDAppWebViewExtensions) {
                webView.postEvaluateJavascript(
                    """
                $PROVIDER_NAME.$NETWORK_NAME.setAddress(null);
                $PROVIDER_NAME.$NETWORK_NAME.emitAccountsChanged(null);
                """.trimIndent()
                )
            }
        }
    }

    /**
     * Runs the same three steps as changeChain in the same order, but as one script evaluated at
     * once.
     */
    internal fun set(webView: DappWebView, chainId: Long, rpcUrl: String?) {

        // Here a null rpcUrl becomes an empty string, quoted, as
        // EvmDAppWebViewExtensions.set sends.
        val safeRpcUrl = JSONObject.quote(rpcUrl ?: "")

        with(EvmDAppWebViewExtensions) {
            webView.postEvaluateJavascript(
                """
        var config = {
            chainId: $chainId,
            rpcUrl: $safeRpcUrl
        };
        $PROVIDER_NAME.$NETWORK_NAME.setConfig({ $NETWORK_NAME: config });
        $PROVIDER_NAME.$NETWORK_NAME.emitChainChanged("${"0x" + HexConverter.longAsHexStr(chainId)}");
        $PROVIDER_NAME.$NETWORK_NAME.emitConnect("${"0x" + HexConverter.longAsHexStr(chainId)}");
    """.trimIndent()
            )
        }
    }

    /**
     * %d writes the Long id in decimal, so 42 gives sendResponse(42, null).
     */
    internal fun sendNull(
        webView: DappWebView,
        methodId: Long
    ) {
        with(EvmDAppWebViewExtensions) {
            webView.postEvaluateJavascript(
                String.format("$PROVIDER_NAME.$NETWORK_NAME.sendResponse(%d, null)", methodId)
            )
        }
    }

    internal fun sendError(
        webView: DappWebView,
        methodId: Long,
        message: String
    ) {
        with(EvmDAppWebViewExtensions) {
            webView.postEvaluateJavascript(
                "${PROVIDER_NAME}.${NETWORK_NAME}.sendError($methodId, ${JSONObject.quote(message)})"
            )
        }
    }

    /**
     * Sends a single quoted string rather than an array, so id 5 and message ok give
     * sendResponse(5, "ok").
     */
    internal fun sendResult(
        webView: DappWebView,
        methodId: Long,
        message: String
    ) {
        with(EvmDAppWebViewExtensions) {
            webView.postEvaluateJavascript(
                "${PROVIDER_NAME}.${NETWORK_NAME}.sendResponse($methodId, ${JSONObject.quote(message)})"
            )
        }
    }
}
