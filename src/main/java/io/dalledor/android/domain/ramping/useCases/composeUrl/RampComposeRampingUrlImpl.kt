/*
 * Builds the URL that opens the Ramp widget for a wallet address and returns it in a Single. Only
 * address, chainSlug, supportedChainAndCryptos and redirectUrl feed the query. Host and API key
 * are each chosen once, lazily, from isProdMode.
 */
package io.dalledor.android.domain.ramping.useCases.composeUrl

import android.net.Uri
import io.reactivex.Single
import io.dalledor.android.core_keys.Keys
import javax.inject.Inject

class RampComposeRampingUrlImpl @Inject constructor() : ComposeUrlUseCase {

    private val isProdMode = true
    /**
     * With isProdMode true, host resolves to app.ramp.network and apiKey to Keys.rampApiKey().
     */
    private val host by lazy { if (isProdMode) "app.ramp.network" else "ri-widget-staging-kovan.firebaseapp.com" }
    private val apiKey by lazy {
        if (isProdMode) Keys.rampApiKey() else "RAMP_STAGING_API_KEY"
    }

    override fun invoke(
        address: String,
        chainSlug: String,
        langCode: String,
        fiatCurrencyCode: String,
        isDarkMode: Boolean,
        primaryColorString: String,
        supportedChainAndCryptos: Map<String, List<String>>,
        chainMappings: Map<String, String>,
        redirectUrl: String
    ): Single<String> {
        // For example, chainSlug "eth" mapped to ["ETH","USDC"] gives "ETH,USDC", and a chainSlug
        // missing from the map falls back to "ETH".
        val assetsList = supportedChainAndCryptos[chainSlug]?.joinToString(",") { it } ?: "ETH"
        val url = Uri.Builder()
            .scheme("https")
            .authority(host)
            .appendQueryParameter("swapAsset", assetsList)
            .appendQueryParameter("userAddress", address)
            .appendQueryParameter("hostApiKey", apiKey)
            .appendQueryParameter("hostAppName", "Sample Wallet")
            .appendQueryParameter("hostLogoUrl", "https://cdn.example/images/blue-logo-and-text-white-background.png")
            .appendQueryParameter("finalUrl", redirectUrl)
            .appendQueryParameter("variant", "webview-mobile")
            .build()
            .toString()
        // The URL is built when invoke runs, not on subscription, so every subscriber receives the
        // same string.
        return Single.just(url)
    }
}
