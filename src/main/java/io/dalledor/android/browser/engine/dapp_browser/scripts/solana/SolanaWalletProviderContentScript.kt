/*
 * Completes the page's Solana provider and carries its requests to the app. The script fills in
 * the first address and the outgoing postMessage, and the page's calls come back here as JSON to
 * be parsed and handed to the delegate.
 */
package io.dalledor.android.browser.engine.dapp_browser.scripts.solana

import android.webkit.JavascriptInterface
import io.dalledor.android.browser.engine.dapp_browser.mapper.SolanaDAppRequestDTOMapper
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.SolanaDAppRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.models.solana.SolanaWalletProviderError
import io.dalledor.android.browser.engine.dapp_browser.scripts.WebViewJSInterface
import org.json.JSONObject

/**
 * Exposed to the page as window.dalledorSolanaHandler: sets the Solana provider's first address,
 * publishes it as window.solana and hands its requests ({id, method, data}) to the app.
 */
class SolanaWalletProviderContentScript(
    currentAddress: String?,
    private val delegate: SolanaWalletProviderListener
) : WebViewJSInterface {

    private val initialAddress = currentAddress

    override val injectedJSObjectName: String
        get() = "dalledorSolanaHandler"

    /**
     * Reads window.dalledorSolana without a check, so SolanaProviderJsInterface's script must run
     * first. window.solana is a getter-only property returning that same provider.
     */
    override val contentScript: String
        get() = """
            (function() {
                var provider = window.${SolanaResponseHandler.PROVIDER_NAME};
                provider.setAddress(${if (initialAddress.isNullOrBlank()) "null" else JSONObject.quote(initialAddress)});
                provider.postMessage = (message) => {
                    window.$injectedJSObjectName.postMessage(JSON.stringify(message));
                };
                Object.defineProperty(window, 'solana', { get: () => provider });
            })();
        """.trimIndent()

    /**
     * WebView calls this on a background thread, not the main thread, so the delegate is reached
     * there too.
     */
    @JavascriptInterface
    override fun postMessage(json: String) {
        // optLong gives 0 when the message has no numeric id.
        val methodId = JSONObject(json).optLong("id")
        try {
            // A mapping failure reported as SolanaWalletProviderError goes to onError instead of
            // onSolanaDappRequest.
            delegate.onSolanaDappRequest(SolanaDAppRequestDTOMapper.map(json, methodId))
        } catch (e: SolanaWalletProviderError) {
            delegate.onError(e)
        }
    }

    interface SolanaWalletProviderListener {
        fun onSolanaDappRequest(request: SolanaDAppRequestDTO)
        fun onError(error: SolanaWalletProviderError)
    }
}
