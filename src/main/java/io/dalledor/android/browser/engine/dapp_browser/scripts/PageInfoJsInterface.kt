/*
 * Gives the native side a page's URL, title and icon. The injected script collects these once the
 * DOM has been parsed and posts them as a JSON string to the window object named by
 * injectedJSObjectName. postMessage parses that string, fills in a missing title and hands a
 * SiteInfoDto to the listener.
 */
package io.dalledor.android.browser.engine.dapp_browser.scripts

import android.webkit.JavascriptInterface
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto
import io.dalledor.utils.nullOnThrow
import org.json.JSONException
import org.json.JSONObject

class PageInfoJsInterface(private val listener: Listener) : WebViewJSInterface {

    interface Listener {
        fun onReceivedSiteInfo(siteInfo: SiteInfoDto)
    }

    /**
     * Interpolated into the script as the window object whose postMessage receives the page info.
     */
    override val injectedJSObjectName: String
        get() = "pageInfoMessageHandler"

    /**
     * extractIcon tries the selector groups in order and stops at the first group that yields an
     * href. Within a group it keeps the icon with the largest leading number in sizes, so
     * "180x180" counts as 180 and an unparsable value counts as 0. Because size starts at -1, an
     * icon of size 0 is still picked.
     */
    override val contentScript: String
        get() = """
        function extractIcon() {
            var selectors = ["link[rel~='apple-touch-icon']", "link[rel~='apple-touch-icon-precomposed']", "link[rel~='icon']"];
            var href = null;
            var size = -1;
            for (var k = 0; k < selectors.length; k++) {
                if (href != undefined) { break; }
                var icons = document.querySelectorAll(selectors[k])
                for (var i = 0; i < icons.length; i++) {
                    var thisSize = parseInt(icons[i].sizes) || 0;
                    if (thisSize > size) {
                        size = thisSize;
                        href = icons[i].href;
                    }
                }
            }
            return href;
        }
        function extractInfo() {
            var info = {
                url: document.location.href,
                title: document.title,
                icon: extractIcon()
            };
            window.$injectedJSObjectName.postMessage(JSON.stringify(info));
        }
        
        window.addEventListener('DOMContentLoaded', (event) => {
            extractInfo();
        });
         
        """.trimIndent()

    @JavascriptInterface
    @Throws(JSONException::class)
    override fun postMessage(json: String) {
        // Malformed JSON throws JSONException, as declared above.
        val jsonObject = JSONObject(json)

        val url = jsonObject.optString("url")
        val title = jsonObject.optString("title")
        // optString turns a JSON null into the text "null", so an explicit null icon is mapped to
        // "" first.
        val icon = if (jsonObject.isNull("icon")) "" else jsonObject.optString("icon")

        // A page without a URL produces no callback.
        if (url.isNullOrBlank()) return

        // Falls back to a name derived from the URL when the page has no title
        val titleSiteInfo = title.takeIf { it.isNotBlank() } ?: nullOnThrow {
            // Any exception from name extraction becomes null and then "".
            with(UrlExtensions) { url.extractPossibleName() }
        } ?: ""

        val info = SiteInfoDto(url = url, title = titleSiteInfo, icon = icon)
        listener.onReceivedSiteInfo(info)
    }
}
