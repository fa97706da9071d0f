package io.dalledor.android.browser.engine.dapp_browser.scripts.evm

import android.content.Context
import android.webkit.JavascriptInterface

import io.dalledor.android.browser.engine.R
import io.dalledor.android.browser.engine.dapp_browser.scripts.WebViewJSInterface

class EvmProviderJsInterface(context: Context) : WebViewJSInterface {

    override val injectedJSObjectName: String
        get() = "web3Provider"

    /**
     * The bundled provider script is read once when the object is built and kept in memory for
     * every page load.
     */
    private val loadedJS = context.resources.openRawResource(R.raw.dalledor_evm)
        .bufferedReader().use {
            it.readText()
        }

    /**
     * This script defines the dalledorwallet object that EvmWalletProviderHandlerJsInterface's
     * content script then configures.
     */
    override val contentScript: String
        get() = loadedJS

    /**
     * This method is called from DApp
     */
    @JavascriptInterface
    override fun postMessage(json: String) {

    }
}
