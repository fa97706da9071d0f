package io.dalledor.android.start

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * The phone's part in a WebView's page load, which Robolectric leaves out: an http(s) page is fetched (from the local
 * servers' web host, through the hosts file), its title read, and the app's clients hear the load as on a device:
 * the page starts, enters the visited history, gets its title, reaches 100% and finishes. The page's own script
 * does not run (no JavaScript engine here): StartSession's `page` command calls the bridges as it would.
 */
@Implements(WebView::class)
class PhoneWebView : ShadowWebView() {
    private var title: String? = null

    @Implementation
    override fun loadUrl(url: String) = loadUrl(url, null)

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) = load(url) { super.loadUrl(url, additionalHttpHeaders) }

    @Implementation
    override fun getTitle(): String? = title ?: super.getTitle()

    private fun load(url: String, record: () -> Unit) {
        record()
        println("  (web view: loads $url)")
        if (!url.startsWith("http://") && !url.startsWith("https://")) return
        val html = runCatching {
            (URL(url).openConnection() as HttpURLConnection).run {
                additionalHeaders().forEach { (k, v) -> setRequestProperty(k, v) }
                inputStream.bufferedReader().use { it.readText() }
            }
        }.getOrElse { println("  (web view: $url not loaded: $it)"); return }
        val view = realView()
        // A phone's WebView reports the page by its normalized URL: an address with no path gets the path "/"
        val url = Uri.parse(url).let { if (it.path.isNullOrEmpty()) it.buildUpon().path("/").build().toString() else url }
        Handler(Looper.getMainLooper()).post {
            title = Regex("<title>(.*?)</title>", RegexOption.DOT_MATCHES_ALL).find(html)?.groupValues?.get(1)?.trim()
            webViewClient?.onPageStarted(view, url, null)
            webViewClient?.doUpdateVisitedHistory(view, url, false)
            title?.let { webChromeClient?.onReceivedTitle(view, it) }
            webChromeClient?.onProgressChanged(view, 100)
            webViewClient?.onPageCommitVisible(view, url)
            webViewClient?.onPageFinished(view, url)
        }
    }

    private fun additionalHeaders(): Map<String, String> = lastAdditionalHttpHeaders ?: emptyMap()

    private fun realView(): WebView = ShadowWebView::class.java.getDeclaredField("realWebView").apply { isAccessible = true }.get(this) as WebView
}
