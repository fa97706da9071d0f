/*
 * Native object exposed to page JavaScript, supplying an injected script and a message receiver.
 */
package io.dalledor.android.browser.engine.dapp_browser.scripts

import org.json.JSONException

interface WebViewJSInterface {

    val injectedJSObjectName: String
    val contentScript: String

    @Throws(JSONException::class)
    fun postMessage(json: String)
}
