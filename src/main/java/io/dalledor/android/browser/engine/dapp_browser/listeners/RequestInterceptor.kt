/*
 * Single-method callback that decides, for each URL, whether its loading is overridden.
 */
package io.dalledor.android.browser.engine.dapp_browser.listeners

fun interface RequestInterceptor {
    fun shouldOverrideUrlLoading(url: String): Boolean
}
