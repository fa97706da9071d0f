/*
 * Wraps a nested web view so that back and forward navigation treat about:blank history entries as
 * absent. It also lets callers return to a saved URL further back in history, reloads through a
 * javascript: URL, and forces dark mode below Android 13. Each navigation method takes a fresh
 * snapshot with copyBackForwardList, reads entries relative to its currentIndex, then moves with
 * goBackOrForward. The snapshot and the live history therefore agree only at the moment of the
 * call.
 */
package io.dalledor.android.browser.engine.dapp_browser

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebBackForwardList
import android.webkit.WebSettings

import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import io.dalledor.android.browser.engine.mozilla.NestedWebView

private const val BLANK_PAGE = "about:blank"

class DappWebView(context: Context) : NestedWebView(context) {

    /**
     * Loaded as a URL by refresh, so the reload runs inside the page's own script context rather
     * than through WebView.reload.
     */
    private val RELOAD_JS_SCRIPT = "javascript:window.location.reload( true )"


    override fun canGoBack(): Boolean {
        val webBackForwardList: WebBackForwardList = copyBackForwardList()

        // A two-entry history whose second entry is a blank page counts as having no back history.
        val canGoBack = !(webBackForwardList.size == 2 && webBackForwardList.getItemAtIndex(1).url == BLANK_PAGE)

        // Example: a history of [dapp page, about:blank] gives false even when the platform
        // reports back history; in every other case the platform answer decides.
        return canGoBack && super.canGoBack()
    }

    override fun goBack() {
        val webBackForwardList: WebBackForwardList = copyBackForwardList()
        goBackOrForwardSkippingBlankPages(-1, webBackForwardList)
    }

    /**
     * Returns the URL of the entry just before the current one. It returns null when the current
     * entry is the first (index 0) or the history is empty (index -1).
     */
    fun getPreviousUrl(): String? {
        val webBackForwardList = copyBackForwardList()

        return if (webBackForwardList.currentIndex > 0) {
            webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex - 1).url
        } else {
            null
        }
    }

    /**
     * Moves through the history starting at the given step, skipping blank pages.
     */
    private fun goBackOrForwardSkippingBlankPages(steps: Int, webBackForwardList: WebBackForwardList) {
        var step = steps

        // Steps one entry further back per loop and stops without navigating when
        // canGoBackOrForward fails before a non-blank entry is found. Example: from index 3 with
        // entry 2 blank and entry 1 a page, step -1 is skipped and goBackOrForward(-2) runs.
        while (canGoBackOrForward(step)) {
            val webHistoryItem = webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex + step)
            val backOrForwardUrl = webHistoryItem.url

            if (backOrForwardUrl != BLANK_PAGE) {
                goBackOrForward(step)
                break
            }

            step--
        }
    }

    /**
     * Searches backward for the nearest history entry whose URL equals url and jumps there in one
     * goBackOrForward call; if no entry matches, nothing happens.
     */
    fun goBackToUrl(url: String) {
        val webBackForwardList: WebBackForwardList = copyBackForwardList()
        val normalizedSavedUrl = url.trimEnd(*charArrayOf())

        // check last url on 1 step back stack
        if (webBackForwardList.size == 1) {
            val currentHistoryItem = webBackForwardList.getItemAtIndex(0)

            if (currentHistoryItem.url.trimEnd(*charArrayOf()) == normalizedSavedUrl) {
                // same page: reload it
                reload()
                return
            }
        }

        var step = -1

        while (canGoBackOrForward(step)) {
            val webHistoryItem = webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex + step)

            if (webHistoryItem.url.trimEnd(*charArrayOf()) == normalizedSavedUrl) {
                // found the page, go back to it
                goBackOrForward(step)
                break
            }
            step--
        }
    }

    override fun goForward() {
        val webBackForwardList: WebBackForwardList = copyBackForwardList()
        goBackOrForwardSkippingBlankPages(1, webBackForwardList)
    }

    fun refresh() {
        loadUrl(RELOAD_JS_SCRIPT)
    }

    /**
     * The lint suppression relies on the two isFeatureSupported checks below, which guard every
     * WebSettingsCompat call in this method.
     */
    @SuppressLint("RequiresFeature")
    internal fun changeThemeIfSupported(webSettings: WebSettings) {
        // Dark mode is not forced from Android SDK 33 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return


        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK) &&
            WebViewFeature.isFeatureSupported(
                WebViewFeature.FORCE_DARK_STRATEGY
            )
        ) {
            WebSettingsCompat.setForceDarkStrategy(
                webSettings,
                // Darken only through the page's own theme
                WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
            )

            // Masking uiMode keeps only the night bits, so the when below sees YES, NO or the
            // undefined value, and the undefined value maps to FORCE_DARK_AUTO.
            val isNightTheme =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

            when (isNightTheme) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON)
                }

                Configuration.UI_MODE_NIGHT_NO -> {
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_OFF)
                }

                else -> {
                    WebSettingsCompat.setForceDark(
                        webSettings,
                        WebSettingsCompat.FORCE_DARK_AUTO
                    )
                }
            }
        }
    }


}
