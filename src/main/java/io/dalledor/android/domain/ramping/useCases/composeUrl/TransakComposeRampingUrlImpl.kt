/*
 * Builds the Transak widget URL from the authority and token in Keys plus the wallet, theme,
 * locale, fiat and chain inputs, and returns it as an already-computed Single.
 */
package io.dalledor.android.domain.ramping.useCases.composeUrl

import android.net.Uri
import io.reactivex.Single
import io.dalledor.android.core_keys.Keys
import javax.inject.Inject

class TransakComposeRampingUrlImpl @Inject constructor() : ComposeUrlUseCase {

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
        // A chainSlug with no entry in supportedChainAndCryptos falls back to a list holding only
        // ETH.
        val supportedCryptos = supportedChainAndCryptos[chainSlug] ?: listOf("ETH")
        // The network parameter translates chainSlug through chainMappings and passes chainSlug
        // through unchanged when no mapping exists. The countryCode parameter is filled from
        // langCode.
        val uri = Uri.Builder()
            .scheme("https")
            .authority(Keys.transakUrlAuthority())
            .appendQueryParameter("apiKey", Keys.transakToken())
            .appendQueryParameter("walletAddress", address)
            .appendQueryParameter("colorMode", if (isDarkMode) "DARK" else "LIGHT")
            .appendQueryParameter("countryCode", langCode)
            .appendQueryParameter("defaultFiatCurrency", fiatCurrencyCode)
            .appendQueryParameter("network", chainMappings.getOrDefault(chainSlug, chainSlug))
            .appendQueryParameter("cryptoCurrencyList", supportedCryptos.joinToString(","))
            .build()
        return Single.just(uri.toString())
    }
}
