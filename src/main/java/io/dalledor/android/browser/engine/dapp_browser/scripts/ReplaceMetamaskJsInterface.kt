/*
 * Serves a minified script from a raw resource as the injected content. postMessage ignores every
 * message.
 */
package io.dalledor.android.browser.engine.dapp_browser.scripts

import android.content.Context
import android.webkit.JavascriptInterface
import io.dalledor.android.browser.engine.R

class ReplaceMetamaskJsInterface(context: Context) : WebViewJSInterface {

    /**
     * The resource is read once, in the constructor, and use closes the reader.
     */
    private val loadedJS: String = context.resources.openRawResource(R.raw.replace_metamask_min)
        .bufferedReader().use { it.readText() }

    override val injectedJSObjectName: String
        get() = "replaceMetamaskHandler"

    override val contentScript: String
        get() = loadedJS

    @JavascriptInterface
    override fun postMessage(json: String) {
        // do nothing
    }
}
