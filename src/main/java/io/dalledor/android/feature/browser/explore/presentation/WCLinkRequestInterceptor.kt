package io.dalledor.android.feature.browser.explore.presentation

import com.jakewharton.rxrelay2.PublishRelay
import io.dalledor.android.browser.engine.dapp_browser.listeners.RequestInterceptor
import io.dalledor.android.core.extensions.WCUtils

/**
 *  The [WCLinkRequestInterceptor] intercepts any WalletConnect link loaded by the Web View
 *  and checks whether the link is valid.
 *  It will also attempt to extract the WalletConnect uri from the URL [WCUtils.tryExtractWCDeeplinkFromUrl].
 */
class WCLinkRequestInterceptor(
    private val wcLinkTriggeredRelay: PublishRelay<String>,
) : RequestInterceptor {

    override fun shouldOverrideUrlLoading(url: String): Boolean {

        // Try to extract the WC uri from the url, falling back to the url itself.
        val wcUri = WCUtils.tryExtractWCDeeplinkFromUrl(url) ?: url

        // Any valid WalletConnect uri is consumed, even when its session config fails and nothing
        // is emitted.
        var isWC = false

        if (WCUtils.isValidGeneralUri(wcUri)) {
            isWC = true

            // Only a uri that also passes the session config check reaches the relay; the
            // extracted uri is sent, not the page url.
            if (WCUtils.isValidWCSessionConfig(wcUri)) {
                wcLinkTriggeredRelay.accept(wcUri)
            }
        }

        return isWC
    }
}
