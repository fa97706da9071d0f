package io.dalledor.android.feature.browser.explore.presentation

import com.jakewharton.rxrelay2.PublishRelay
import io.dalledor.android.browser.engine.dapp_browser.listeners.RequestInterceptor

class InsideAppLinkInterceptor(
    private val insideAppLinkRelay: PublishRelay<String>,
) : RequestInterceptor {

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        return if (url.startsWith("dalledor://")) {
            insideAppLinkRelay.accept(url)
            // True keeps the Web View from navigating to the in-app link itself.
            return true
        } else {
            false
        }
    }
}
